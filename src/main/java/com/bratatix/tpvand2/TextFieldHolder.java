/*
 * A horizontal row built in code: an edit text at least 300 px wide, then a "-" button whose
 * RemoveDashClickListener is given this holder. The display field is package-visible, with no
 * getter.
 */
package com.bratatix.tpvand2;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A text field with a "-" button that removes its dashes. */
public class TextFieldHolder extends LinearLayout {
    final EditText display;

    public TextFieldHolder(Context context) {
        super(context);
        display = new EditText(context);
        display.setMinWidth(300);
        addView(display);
        Button dash = new Button(context);
        dash.setText("-");
        dash.setOnClickListener(new RemoveDashClickListener(this));
        addView(dash);
    }
}
