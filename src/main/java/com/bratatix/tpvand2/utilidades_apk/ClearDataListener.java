/*
 * On confirmation, shows an indeterminate progress dialog the user cannot cancel and starts a
 * ClearPaymentsTask on a new thread, handing it the dialog so the task can dismiss it.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class ClearDataListener implements DialogInterface.OnClickListener {
   final inicial activity;

   ClearDataListener(inicial activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
       ProgressDialog progressDialog = ProgressDialog.show(this.activity, "Aviso", "Espere mientras se borran los datos", true, false);
       (new Thread(new ClearPaymentsTask(this, progressDialog))).start();
   }
}
