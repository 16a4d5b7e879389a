/*
 * Finishes the listas screen with RESULT_OK and an empty intent after closing its cursor. A
 * failing close, including a null cursor, is ignored so the screen still finishes.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ListaCancelClickListener implements View.OnClickListener {
    final listas activity;


    ListaCancelClickListener(listas activity){
        this.activity = activity;
    }




    @Override
    public void onClick(View v) {
        try{
            activity.cursor.close();
        }catch(Exception ex){}
        Intent returnIntent = new Intent();
        activity.setResult(Activity.RESULT_OK,returnIntent);
        activity.finish();
    }
}
