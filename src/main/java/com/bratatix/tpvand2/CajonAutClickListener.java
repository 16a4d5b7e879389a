/*
 * Click handler for MoreOptionsDialog: passes code "CJA" and two empty strings to onKey of the
 * owner's parent.
 */
package com.bratatix.tpvand2;

import android.view.View;

class CajonAutClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    CajonAutClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("CJA","","");
    }
}
