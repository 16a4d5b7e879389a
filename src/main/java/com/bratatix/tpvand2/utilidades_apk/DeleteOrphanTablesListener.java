/*
 * Handles SI on the delete-tables-without-zone confirm. It shows a non-cancelable indeterminate
 * progress dialog over the inicial activity, then starts DeleteOrphanTablesTask on a new thread
 * with this listener and the dialog.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class DeleteOrphanTablesListener implements DialogInterface.OnClickListener {
    final inicial activity;

    DeleteOrphanTablesListener(inicial activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProgressDialog progressDialog = ProgressDialog.show(this.activity, "Aviso", "Espere realiza la operación", true, false);
        (new Thread(new DeleteOrphanTablesTask(this, progressDialog))).start();
    }
}
