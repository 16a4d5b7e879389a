/*
 * Sets up the cash screen. onCreate reads the cierreNumber extra (0 when it is absent), puts a
 * zero count in for each denomination, and wires the initial-float button to
 * ConfigDialogClickListener. The cajonaut delete button opens a SI/NO confirm whose SI runs
 * BorrarCajonautDialogListener.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.bratatix.loomis_pda.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cash screen: the initial float (cambio inicial) and the automatic drawer (cajonaut).
 */
public class config extends Activity {
    /**
     * Denominations in cents, largest first, from 50000 down to 1; this order becomes the key
     * order of cambioInicialContent.
     */
    static final int[] DENOMINACIONES = {50000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 20, 10, 5, 2, 1};
    final DbConnection db = new DbConnection();
    /** Count per denomination (cents) of the initial float. */
    Map<Integer, Long> cambioInicialContent = new LinkedHashMap<>();
    EditText cambioInicialEditText;
    int cierreNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config);
        cierreNumber = getIntent().getIntExtra("cierreNumber", 0);
        for (int denominacion : DENOMINACIONES) {
            // The LinkedHashMap keeps insertion order, so iterating the float walks the
            // denominations from largest to smallest, each starting at zero.
            cambioInicialContent.put(denominacion, 0L);
        }
        cambioInicialEditText = (EditText) findViewById(R.id.ET_CAMBIO_INICIAL);
        findViewById(R.id.BT_CAMBIO_INICIAL).setOnClickListener(new ConfigDialogClickListener(this));
        findViewById(R.id.BT_BORRAR_CAJONAUT).setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("CONFIRME POR FAVOR!!!")
                .setMessage("BORRAR CAJON AUT.?").setPositiveButton("SI", new BorrarCajonautDialogListener(this)).setNegativeButton("NO", null).show());
    }

    void showMessage(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
