/*
 * Click handler for MoreOptionsDialog: passes code "TCE" and two empty strings to onKey of the
 * owner's parent.
 */
package com.bratatix.tpvand2;

import android.view.View;

class ClosedTicketsClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    ClosedTicketsClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("TCE","","");
    }
}
