/*
 * Opens the objetos screen for a tapped row, passing the row's third column as id_mesa; rows whose
 * second column is null are ignored.
 */
package com.bratatix.tpvand2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ObjetosListaItemClickListener implements AdapterView.OnItemClickListener {
    final objetos_lista activity;


    ObjetosListaItemClickListener(objetos_lista activity){
        this.activity = activity;
    }




    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // pos indexes the activity's rows array directly, so that array must line up one-to-one
        // with the list's items.
        if(activity.rows[pos][1]!=null) {
            String id_mesa = activity.rows[pos][2];
            Intent intent = new Intent(activity, objetos.class);
            intent.putExtra("id_mesa", id_mesa);
            activity.startActivityForResult(intent,0);
        }
    }
}
