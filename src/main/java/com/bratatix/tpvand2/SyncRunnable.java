/*
 * Dismisses the owning sync task's progress dialog when run; any exception during dismissal,
 * including a null reference along the chain, is swallowed.
 */
package com.bratatix.tpvand2;

import dialogs.ProgressUtils;

class SyncRunnable implements Runnable {
    final SyncTask owner;


    SyncRunnable(SyncTask owner){
        this.owner = owner;
    }




    @Override
    public void run() {

        try{
            ProgressUtils.dismiss(this.owner.parent.progressDialog);
        }
        catch (Exception ex2){}

    }
}
