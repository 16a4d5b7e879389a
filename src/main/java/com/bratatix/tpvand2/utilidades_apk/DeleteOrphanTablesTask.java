/*
 * Deletes, in the background, the mesas rows whose sala matches no ID in zonas. The static
 * inicial.usePrimaryExecution flag picks DbConnection.execute or executeSecondary for the same
 * statement.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.ProgressDialog;

import dialogs.ProgressUtils;
import com.bratatix.tpvand2.DbConnection;

class DeleteOrphanTablesTask implements Runnable {
   final DeleteOrphanTablesListener owner;
   final ProgressDialog progressDialog;

   DeleteOrphanTablesTask(DeleteOrphanTablesListener owner, ProgressDialog progressDialog) {
       this.owner = owner;
       this.progressDialog = progressDialog;
   }

   @Override
   public void run() {
       try {
           if(inicial.usePrimaryExecution) {
               DbConnection.execute("DELETE FROM mesas WHERE sala NOT IN (SELECT ID FROM zonas)");
           } else {
               DbConnection.executeSecondary("DELETE FROM mesas WHERE sala NOT IN (SELECT ID FROM zonas)");
           }
       } catch (Exception e) {
           // Errors are only reported; the dismiss below still runs after this.
           this.owner.activity.showMessage("Error", e.toString());
       }

       ProgressUtils.dismiss(this.progressDialog);
   }
}
