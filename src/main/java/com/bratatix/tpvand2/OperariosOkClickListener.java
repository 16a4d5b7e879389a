/*
 * Finishes the operarios screen with RESULT_OK and an empty intent, so the caller receives success
 * with no extras.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class OperariosOkClickListener implements View.OnClickListener {
    final operarios activity;


    OperariosOkClickListener(operarios activity){
        this.activity = activity;
    }




    @Override
    public void onClick(View v) {
        Intent returnIntent = new Intent();
        activity.setResult(Activity.RESULT_OK,returnIntent);
        activity.finish();
    }
}
