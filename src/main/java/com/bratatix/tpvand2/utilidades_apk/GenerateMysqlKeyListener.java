/*
 * Button handler that calls the activity's confirmAndRun with a warning about irreversible MySQL
 * key regeneration and a GenerateMysqlKeyAction that calls generateMysqlKey.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.view.View;

class GenerateMysqlKeyListener implements View.OnClickListener {
   final inicial activity;

   GenerateMysqlKeyListener(inicial activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       this.activity.confirmAndRun(this.activity, "GENERAR CLAVE MYSQL PARA ACCESO EXTERNO? SE ELIMINARA LA CLAVE ANTERIOR. LA ACCION ES IRREVERSIBLE", new GenerateMysqlKeyAction(this));
   }
}
