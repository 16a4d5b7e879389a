/*
 * Button handler that asks the activity to confirm deleting purchase (compras) data, with a
 * warning that current information will be lost.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.view.View;

class ConfirmDeletePurchasesListener implements View.OnClickListener {
   final inicial activity;

   ConfirmDeletePurchasesListener(inicial activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       this.activity.confirmDeletePurchases("CONFIRME POR FAVOR!!!", "BORRAR DATOS DE COMPRAS?, SE PERDERA LA INFORMACION ACTUAL");
   }
}
