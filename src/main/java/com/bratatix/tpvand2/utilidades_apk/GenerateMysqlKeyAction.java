/*
 * Runnable whose run calls generateMysqlKey on the activity reached through the creating listener.
 */
package com.bratatix.tpvand2.utilidades_apk;

class GenerateMysqlKeyAction implements Runnable {
   final GenerateMysqlKeyListener owner;

   GenerateMysqlKeyAction(GenerateMysqlKeyListener owner) {
       this.owner = owner;
   }

   @Override
   public void run() {
       this.owner.activity.generateMysqlKey();
   }
}
