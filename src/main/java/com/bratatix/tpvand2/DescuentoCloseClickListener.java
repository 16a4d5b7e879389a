/*
 * Closes the descuento activity on click, without setting a result first.
 */
package com.bratatix.tpvand2;

import android.view.View;

class DescuentoCloseClickListener implements View.OnClickListener {
    final descuento activity;


    DescuentoCloseClickListener(descuento activity){
        this.activity = activity;
    }




    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
