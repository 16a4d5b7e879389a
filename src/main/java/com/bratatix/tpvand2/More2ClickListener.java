/*
 * Click handler that calls showMoreOptions on the MoreOptionsDialog kept from construction,
 * whatever view was clicked.
 */
package com.bratatix.tpvand2;

import android.view.View;

class More2ClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    More2ClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.showMoreOptions();
    }
}
