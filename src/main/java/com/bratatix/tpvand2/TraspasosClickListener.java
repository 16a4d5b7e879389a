/*
 * Forwards each click on the view it is set on to openTraspasos of the owning MoreOptionsDialog,
 * ignoring which view was clicked.
 */
package com.bratatix.tpvand2;

import android.view.View;

class TraspasosClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    TraspasosClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.openTraspasos();
    }
}
