/*
 * Click handler that dismisses the MoreOptionsDialog kept from construction, whatever view was
 * clicked.
 */
package com.bratatix.tpvand2;

import android.view.View;

class HideButtonListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    HideButtonListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.dismiss();
    }
}
