/*
 * Handles SI on the reset confirm for zonas, mesas, tarifas horarias and objetos. It shows a
 * non-cancelable progress dialog and runs ResetTablesTask on a new thread with this listener and
 * the dialog.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class ResetTablesListener implements DialogInterface.OnClickListener {
    final inicial activity;

    ResetTablesListener(inicial activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProgressDialog progressDialog = ProgressDialog.show(this.activity, "Aviso", "Espere mientras se borran los datos", true, false);
        (new Thread(new ResetTablesTask(this, progressDialog))).start();
    }
}
