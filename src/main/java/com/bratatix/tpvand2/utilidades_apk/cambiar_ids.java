/*
 * Screen with old and new id fields for FA and for puestos. Each change button first asks a SI/NO
 * question, and only SI runs ChangeFaIdListener or ChangePuestosIdListener. Both listeners receive
 * this activity, so they can reach its four fields and report through showMessage.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.bratatix.loomis_pda.R;
import ui.MessageUtils;

public class cambiar_ids extends Activity {
    /**
     * The four fields are package-private and filled only by the user; this class neither reads
     * nor checks them.
     */
    EditText oldFaIdField;
    EditText newFaIdField;
    EditText oldPuestoIdField;
    EditText newPuestoIdField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cambiar_ids);
        oldFaIdField = (EditText) findViewById(R.id.ET_FA_ANTIGUO);
        newFaIdField = (EditText) findViewById(R.id.ET_FA_NUEVO);
        oldPuestoIdField = (EditText) findViewById(R.id.ET_PUESTO_ANTIGUO);
        newPuestoIdField = (EditText) findViewById(R.id.ET_PUESTO_NUEVO);
        findViewById(R.id.BT_CAMBIAR_FA).setOnClickListener(v -> new AlertDialog.Builder(this).setMessage("CAMBIAR ID DE FA011997?")
                .setPositiveButton("SI", new ChangeFaIdListener(this)).setNegativeButton("NO", null).show());
        findViewById(R.id.BT_CAMBIAR_PUESTO).setOnClickListener(v -> new AlertDialog.Builder(this).setMessage("CAMBIAR ID DE PUESTOS?")
                .setPositiveButton("SI", new ChangePuestosIdListener(this)).setNegativeButton("NO", null).show());
    }

    void showMessage(String message) {
        MessageUtils.show(message);
    }
}
