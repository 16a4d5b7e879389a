/*
 * Click handler for MoreOptionsDialog: passes code "FCH" and two empty strings to onKey of the
 * owner's parent.
 */
package com.bratatix.tpvand2;

import android.view.View;

class ClockClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    ClockClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("FCH","","");
    }
}
