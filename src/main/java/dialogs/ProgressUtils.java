/*
 * Dismisses a progress dialog on the main thread, and only while it is still showing.
 */
package dialogs;

import android.app.ProgressDialog;

import ui.UiThread;

public class ProgressUtils {
    public static void dismiss(ProgressDialog progressDialog) {
        UiThread.runOnUi(() -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }
}
