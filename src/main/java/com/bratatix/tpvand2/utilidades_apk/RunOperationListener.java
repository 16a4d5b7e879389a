/*
 * On confirmation, shows an indeterminate progress dialog the user cannot cancel and starts an
 * OperationTask on a new thread with this listener and that dialog.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class RunOperationListener implements DialogInterface.OnClickListener {
   final inicial activity;

   RunOperationListener(inicial activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
       ProgressDialog progressDialog = ProgressDialog.show(this.activity, "Aviso", "Espere realiza la operación", true, false);
       (new Thread(new OperationTask(this, progressDialog))).start();
   }
}
