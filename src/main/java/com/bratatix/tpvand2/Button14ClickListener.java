package com.bratatix.tpvand2;

import android.view.View;

class Button14ClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    Button14ClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.openTraspasos();
    }
}
