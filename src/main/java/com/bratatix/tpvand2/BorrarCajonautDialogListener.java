/*
 * Dialog button handler that empties the cajonaut table and logs the deletion; any failure is
 * reported as an error message on the UI thread.
 */
package com.bratatix.tpvand2;

import android.content.DialogInterface;

import ui.UiThread;

class BorrarCajonautDialogListener implements DialogInterface.OnClickListener {
    final config config;


    BorrarCajonautDialogListener(config config){
        this.config = config;
    }




    @Override
    public void onClick(DialogInterface dialog, int which) {
        try{
            // The first sync sequence value of logos chooses the statement: a non-null value
            // removes rows with DELETE, and a null one uses TRUNCATE.
            if(DbConnection.queryValue("SELECT __dbsync_seq FROM logos LIMIT 1")!=null)
            config.db.execute("DELETE FROM cajonaut WHERE 1=1");
            else
            config.db.execute("TRUNCATE TABLE cajonaut");
            // Logged only after the statement succeeds, since an exception jumps straight to the
            // catch.
            Utils2.logAction("DELCAJONAUT", "BORRADO CAJONAUT", "BORRADO CAJONAUT", "", 0, 0.0, 0, true, "");


        }
        catch (Exception ex){
            // The error message is posted through UiThread.runOnUi instead of being shown directly.
            UiThread.runOnUi(() -> showError(ex));
        }
    }

    private void showError(Exception ex) {
        config.showMessage("Error", ex.toString());
    }
}
