/*
 * Clears the activity's search by calling search with an empty string.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {
   final inicial activity;

   ClearSearchListener(inicial activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       this.activity.search("");
   }
}
