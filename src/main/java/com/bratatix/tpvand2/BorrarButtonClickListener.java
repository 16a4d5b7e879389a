/*
 * Debounced click handler that forwards each click the DebouncingOnClickListener base lets
 * through, via doClick, to the activity's onBorrarButtonClick.
 */
package com.bratatix.tpvand2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BorrarButtonClickListener extends DebouncingOnClickListener {
    final ParametrosActivity_ViewBinding binding;
    final ParametrosActivity activity;


    BorrarButtonClickListener(ParametrosActivity_ViewBinding binding, ParametrosActivity activity){
        this.binding = binding;
        this.activity = activity;
    }




    @Override
    public void doClick(View view) {
        activity.onBorrarButtonClick();
    }
}
