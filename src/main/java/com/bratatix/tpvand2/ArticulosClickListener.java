/*
 * Opens the listas screen with request code 1 when the click passes the ARTICULOS permission
 * check; when the check fails, the click does nothing.
 */
package com.bratatix.tpvand2;

import android.content.Intent;
import android.view.View;

class ArticulosClickListener implements View.OnClickListener {
    final opciones activity;


    ArticulosClickListener(opciones activity){
        this.activity = activity;
    }




    @Override
    public void onClick(View v) {
        if(DbConnection.checkPermission(activity, "ARTICULOS")) {
            Intent nuevoform = new Intent(activity,listas.class);
            activity.startActivityForResult(nuevoform,1);
            return;
        }
    }
}
