/*
 * Inserts an empty detallescomanda row and opens the detallecomanda screen, passing the new row's
 * key as the id_iva extra.
 */
package com.bratatix.tpvand2;

import android.content.Intent;
import android.view.View;

class NuevoDetalleClickListener implements View.OnClickListener {
    final detallescomanda activity;


    NuevoDetalleClickListener(detallescomanda activity){
        this.activity = activity;
    }




    @Override
    public void onClick(View v) {
        String new_id = "";
        // With the sync database, the key comes back as a string from insertReturningKey;
        // otherwise insert's result is converted to text, so the extra is a String on both paths.
        if(pendientes.useSyncDb) {
            new_id = activity.db.insertReturningKey("INSERT INTO detallescomanda (DETALLE)  values (''" + ")");
        }else {

            new_id = "" + activity.db.insert("INSERT INTO detallescomanda (DETALLE)  values (''" + ")");
        }

        Intent intent = new Intent(activity, detallecomanda.class);
        intent.putExtra("id_iva", new_id);
        activity.startActivityForResult(intent,0);
    }
}
