/*
 * Forwards each click to the dialog's parent as key "12" with empty second and third arguments.
 */
package com.bratatix.tpvand2;

import android.view.View;

class Key12ClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    Key12ClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.parent.onKey("12","","");
    }
}
