/*
 * Click handler for MoreOptionsDialog: passes code "RD" and two empty strings to onKey of the
 * owner's parent.
 */
package com.bratatix.tpvand2;

import android.view.View;

class ReloadDbClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    ReloadDbClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("RD","","");
    }
}
