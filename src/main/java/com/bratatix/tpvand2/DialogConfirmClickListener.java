/*
 * On click, sets the dialog's option to 9, selects it, reports it to the listener with "11" and an
 * empty string, then dismisses the dialog.
 */
package com.bratatix.tpvand2;

import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;


    DialogConfirmClickListener(ConfirmDialog dialog){
        this.dialog = dialog;
    }




    @Override
    public void onClick(View v) {
        this.dialog.option = 9;
        this.dialog.selectOption(this.dialog.option);
        this.dialog.listener.onOption(this.dialog.option, "11", "");
        this.dialog.dismiss();
    }
}
