/*
 * Hides the soft keyboard for whichever view currently holds focus in the layout; with no focused
 * view, the click does nothing.
 */
package com.bratatix.tpvand2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardClickListener implements View.OnClickListener {
    final FocusableLayout view;


    HideKeyboardClickListener(FocusableLayout view){
        this.view = view;
    }




    @Override
    public void onClick(View v) {
        // The focused view's window token tells the input method manager which window's keyboard
        // to close.
        if (this.view.getCurrentFocus() != null) {
            ((InputMethodManager) this.view.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(this.view.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
