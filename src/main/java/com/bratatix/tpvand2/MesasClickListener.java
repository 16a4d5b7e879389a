/*
 * Delegates every click to the mesas activity's handleClick, whichever view was clicked.
 */
package com.bratatix.tpvand2;

import android.view.View;

class MesasClickListener implements View.OnClickListener {
    final mesas activity;


    MesasClickListener(mesas activity){
        this.activity = activity;
    }




    @Override
    public void onClick(View v) {
        activity.handleClick();
    }
}
