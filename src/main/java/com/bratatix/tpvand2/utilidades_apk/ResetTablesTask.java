/*
 * Empties zonas, mesas, tarifas_horas and objetos in that order in the background, setting each
 * table's auto-increment counter to 0 right after it is cleared. It then inserts one zone named
 * ZONA 1 with codigo and tipo '0' and an id2 made of the first 10 characters of MD5(RAND()). As in
 * ClearPaymentsTask, the truncate checkbox sets the activity's shared clearCommand before any
 * statement runs.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.ProgressDialog;

import dialogs.ProgressUtils;
import com.bratatix.tpvand2.DbConnection;

class ResetTablesTask implements Runnable {
   final ResetTablesListener owner;
   final ProgressDialog progressDialog;

   ResetTablesTask(ResetTablesListener owner, ProgressDialog progressDialog) {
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

            // An exception from any statement skips all later steps, including the default-zone
            // insert.
            DbConnection.execute(this.owner.activity.clearCommand + " zonas");
            DbConnection.executeForResult("ALTER TABLE zonas AUTO_INCREMENT = 0");

            DbConnection.execute(this.owner.activity.clearCommand + " mesas");
            DbConnection.executeForResult("ALTER TABLE mesas AUTO_INCREMENT = 0");

            DbConnection.execute(this.owner.activity.clearCommand + " tarifas_horas");
            DbConnection.executeForResult("ALTER TABLE tarifas_horas AUTO_INCREMENT = 0");

            DbConnection.execute(this.owner.activity.clearCommand + " objetos");
            DbConnection.executeForResult("ALTER TABLE objetos AUTO_INCREMENT = 0");

            // Recreate the default zone after clearing
            DbConnection.executeForResult("insert into zonas (codigo, id2, nombre, tipo) values ('0',SUBSTRING(MD5(RAND()) FROM 1 FOR 10),'ZONA 1', '0')");

        } catch (Exception e) {
            this.owner.activity.showMessage("Error", e.toString());
        }

       // Runs after both success and error, so the progress dialog always closes.
       ProgressUtils.dismiss(this.progressDialog);
   }
}
