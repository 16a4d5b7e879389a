/*
 * Strips every dash from the display's text on click; any exception, such as a null display, is
 * ignored.
 */
package com.bratatix.tpvand2;

import android.view.View;

class RemoveDashClickListener implements View.OnClickListener {
    final TextFieldHolder view;


    RemoveDashClickListener(TextFieldHolder view){
        this.view = view;
    }




    @Override
    public void onClick(View v) {
        try{
            this.view.display.setText(this.view.display.getText().toString().replace("-",""));
        }catch(Exception ex){}

    }
}
