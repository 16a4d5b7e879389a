/*
 * Empties the cobros_p1 table in the background and sets its auto-increment counter to 0. The
 * activity's truncate checkbox picks TRUNCATE TABLE or DELETE FROM, and the choice is stored in
 * the activity's shared clearCommand field before it is used.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.ProgressDialog;

import dialogs.ProgressUtils;
import com.bratatix.tpvand2.DbConnection;

class ClearPaymentsTask implements Runnable {
   final ClearDataListener owner;
   final ProgressDialog progressDialog;

   ClearPaymentsTask(ClearDataListener owner,
                            ProgressDialog progressDialog) {
       this.owner = owner;
       this.progressDialog = progressDialog;
   }

   @Override
   public void run() {
       try {

           if(this.owner.activity.truncateCheck.isChecked()){
               this.owner.activity.clearCommand = "TRUNCATE TABLE";
           }else{
               this.owner.activity.clearCommand = "DELETE FROM";
           }

           DbConnection.execute(this.owner.activity.clearCommand + " cobros_p1");
           // Reached only if the clear did not throw; an exception skips this and goes to the
           // error message.
           DbConnection.execute("ALTER TABLE cobros_p1 AUTO_INCREMENT = 0");

       } catch (Exception e) {
           this.owner.activity.showMessage("Error", e.toString());
       }
       // Outside the try, so the dialog is dismissed after both success and error.
       ProgressUtils.dismiss(this.progressDialog);
   }
}
