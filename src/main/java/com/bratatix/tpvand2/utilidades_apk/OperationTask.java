/*
 * Runs on a worker thread. It builds the clear statement from inicial's truncate box and
 * operationTable, and reports any exception through inicial.showMessage. It then dismisses the
 * progress dialog, whether the statement succeeded or threw an Exception.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.ProgressDialog;

import dialogs.ProgressUtils;
import com.bratatix.tpvand2.DbConnection;

/**
 * Empties the table that the confirm chose, on a background thread, like ClearPaymentsTask.
 */
class OperationTask implements Runnable {
    final RunOperationListener owner;
    final ProgressDialog progressDialog;

    OperationTask(RunOperationListener owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        inicial activity = this.owner.activity;
        try {
            // Uses TRUNCATE TABLE when the box is checked and DELETE FROM otherwise; the choice is
            // stored on the activity before it is used.
            activity.clearCommand = activity.truncateCheck.isChecked() ? "TRUNCATE TABLE" : "DELETE FROM";
            DbConnection.execute(activity.clearCommand + " " + activity.operationTable);
        } catch (Exception e) {
            activity.showMessage("Error", e.toString());
        }
        ProgressUtils.dismiss(this.progressDialog);
    }
}
