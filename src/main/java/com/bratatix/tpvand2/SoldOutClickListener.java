/*
 * Click handler for MoreOptionsDialog: passes code "AGO" and two empty strings to onKey of the
 * owner's parent.
 */
package com.bratatix.tpvand2;

import android.view.View;

class SoldOutClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    SoldOutClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("AGO","","");
    }
}
