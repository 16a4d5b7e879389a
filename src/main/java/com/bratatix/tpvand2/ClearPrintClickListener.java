/*
 * Click handler for MoreOptionsDialog: passes code "LIM" and two empty strings to onKey of the
 * owner's parent.
 */
package com.bratatix.tpvand2;

import android.view.View;

class ClearPrintClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    ClearPrintClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("LIM","","");
    }
}
