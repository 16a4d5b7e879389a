/*
 * Button handler that asks the activity to confirm deleting clock-in (fichadas) data, with a
 * warning that current information will be lost.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.view.View;

class ConfirmDeleteClockInsListener implements View.OnClickListener {
   final inicial activity;

   ConfirmDeleteClockInsListener(inicial activity) {
       this.activity = activity;
   }

    @Override
    public void onClick(View v) {
        this.activity.confirmDeleteClockIns("CONFIRME POR FAVOR!!!", "BORRAR DATOS DE FICHADAS?, SE PERDERA LA INFORMACION ACTUAL");
    }
}
