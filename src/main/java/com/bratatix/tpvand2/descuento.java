/*
 * Builds the discount screen in code: a vertical layout holding a TextFieldHolder and a CERRAR
 * button. The button's click goes to DescuentoCloseClickListener, which is given this activity
 * and, through it, the holder field.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

/** The discount entry. */
public class descuento extends Activity {
    TextFieldHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        holder = new TextFieldHolder(this);
        layout.addView(holder);
        Button close = new Button(this);
        close.setText("CERRAR");
        close.setOnClickListener(new DescuentoCloseClickListener(this));
        layout.addView(close);
        setContentView(layout);
    }
}
