/*
 * Click handler for MoreOptionsDialog: passes code "CR" and two empty strings to onKey of the
 * owner's parent.
 */
package com.bratatix.tpvand2;

import android.view.View;

class CloseCashClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    CloseCashClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("CR","","");
    }
}
