/*
 * Button handler that asks the activity to show its delete-everything confirmation, passing the
 * title and warning text.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.view.View;

class ConfirmDeleteAllListener implements View.OnClickListener {
   final inicial activity;

   ConfirmDeleteAllListener(inicial activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       this.activity.confirmDeleteAll("CONFIRME POR FAVOR!!!", "BORRAR TODOS LOS DATOS?");
   }
}
