/*
 * Click handler that calls anotarPago on the MoreOptionsDialog kept from construction, whatever
 * view was clicked.
 */
package com.bratatix.tpvand2;

import android.view.View;

class AnotPagoClickListener implements View.OnClickListener {
    final MoreOptionsDialog owner;


    AnotPagoClickListener(MoreOptionsDialog owner){
        this.owner = owner;
    }




    @Override
    public void onClick(View v) {
        this.owner.anotarPago();
    }
}
