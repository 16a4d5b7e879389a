/*
 * Click handler for MoreOptionsDialog: passes code "CPU" and two empty strings to onKey of the
 * owner's parent.
 */
package com.bratatix.tpvand2;

import android.view.View;

class ChangeStationClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    ChangeStationClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("CPU","","");
    }
}
