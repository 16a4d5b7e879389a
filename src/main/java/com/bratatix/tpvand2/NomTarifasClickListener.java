/*
 * Sets the activity's tarifa to "4" first, so applyTarifa always sees that value on each click.
 */
package com.bratatix.tpvand2;

import android.view.View;

class NomTarifasClickListener implements View.OnClickListener {
    final nomtarifas activity;


    NomTarifasClickListener(nomtarifas activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.tarifa = "4";
        activity.applyTarifa();
        return;
    }
}
