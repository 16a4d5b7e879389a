/*
 * Runs AppConfig's sync command through DbConnection.execute, then posts a SyncRunnable to the UI
 * thread and reports success or the caught exception to the callback.
 */
package com.bratatix.tpvand2;

import listeners.ResultCallback;
import settings.AppConfig;
import ui.UiThread;

/** Runs the sync command, closes the progress dialog and reports the result. */
class SyncTask implements Runnable {
    final opciones parent;
    final ResultCallback callback;

    SyncTask(opciones parent, ResultCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void run() {
        Exception error = null;
        try {
            DbConnection.execute(AppConfig.syncCommand.getString());
        } catch (Exception e) {
            error = e;
        }
        UiThread.runOnUi(new SyncRunnable(this));
        if (error == null) {
            // The callback runs on the thread that ran this task, not on the UI thread.
            callback.onSuccess();
        } else {
            callback.onError(error);
        }
    }
}
