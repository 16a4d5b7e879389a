package ui;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
    /** Runs at once on the main thread, else posts to it. */
    public static void runOnUi(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
