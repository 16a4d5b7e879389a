/*
 * Shows a long toast on the application context, always on the main thread.
 */
package ui;

import android.widget.Toast;

import com.bratatix.tpvand2.Tpvand2Application;

public class MessageUtils {
    public static void show(String message) {
        UiThread.runOnUi(() -> Toast.makeText(Tpvand2Application.getInstance(), message, Toast.LENGTH_LONG).show());
    }
}
