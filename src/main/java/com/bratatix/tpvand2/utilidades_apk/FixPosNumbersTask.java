/*
 * Reads the old and new point-of-sale numbers from two EditText fields of the owning activity,
 * parses both as integers and passes them, old first, to corregir_puntoventa_fampuestos.correct.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.widget.EditText;

import com.bratatix.loomis_pda.R;

class FixPosNumbersTask implements Runnable {
   final FixPosNumbersListener owner;

   FixPosNumbersTask(FixPosNumbersListener owner) {
       this.owner = owner;
   }

   @Override
   public void run() {
       corregir_puntoventa_fampuestos.correct(owner.activity, Integer.parseInt(((EditText)owner.activity.findViewById(R.id.ET_NUM_PUNTOVENTA_ANTIGUO)).getText().toString().trim()), Integer.parseInt(((EditText)owner.activity.findViewById(R.id.ET_NUM_PUNTOVENTA_NUEVO)).getText().toString().trim()));
   }
}
