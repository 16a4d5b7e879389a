/*
 * Click handler that calls anotarCobro on the MoreOptionsDialog kept from construction, whatever
 * view was clicked.
 */
package com.bratatix.tpvand2;

import android.view.View;

class AnotCobroClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    AnotCobroClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.anotarCobro();
    }
}
