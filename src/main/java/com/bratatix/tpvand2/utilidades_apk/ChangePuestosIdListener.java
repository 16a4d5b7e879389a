/*
 * Renumbers rows of the puestos table from a dialog click. It reads the new and old id from the
 * owner's two text fields, runs an UPDATE changing ID from the old value to the new one, and
 * reports the outcome through the owner's showMessage.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.content.DialogInterface;

import com.bratatix.tpvand2.DbConnection;

class ChangePuestosIdListener implements DialogInterface.OnClickListener {
   final cambiar_ids owner;

   ChangePuestosIdListener(cambiar_ids owner) {
       this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
       String newId = owner.newPuestoIdField.getText().toString().trim();
       String oldId = owner.oldPuestoIdField.getText().toString().trim();
       // Only numeric ids are put into the statement
       if (!newId.matches("-?\\d+") || !oldId.matches("-?\\d+")) {
           this.owner.showMessage("NO SE PUDO CAMBIAR: ID NO VALIDO");
           return;
       }
       // Success means ResponseChecker.toStatus returned exactly "Ok"; otherwise
       // DbConnection.lastError is appended to the failure message.
       if(ResponseChecker.toStatus(DbConnection.executeForResult("UPDATE puestos set ID=" + newId + " WHERE ID=" + oldId)).equals("Ok")) {
           this.owner.showMessage("CAMBIADO CORRECTAMENTE");
       } else {
           this.owner.showMessage("NO SE PUDO CAMBIAR: " + DbConnection.lastError);
       }
   }
}
