/*
 * Offers a single TARIFA 4 button. applyTarifa() returns the tarifa field as the tarifa extra with
 * RESULT_OK and closes the screen.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

/** Chooses the tariff. */
public class nomtarifas extends Activity {
    /**
     * Null unless it is set before applyTarifa() runs.
     */
    String tarifa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button tarifa4 = new Button(this);
        tarifa4.setText("TARIFA 4");
        tarifa4.setOnClickListener(new NomTarifasClickListener(this));
        setContentView(tarifa4);
    }

    void applyTarifa() {
        setResult(RESULT_OK, new Intent().putExtra("tarifa", tarifa));
        finish();
    }
}
