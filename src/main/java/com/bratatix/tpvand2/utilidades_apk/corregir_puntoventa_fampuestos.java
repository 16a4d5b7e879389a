package com.bratatix.tpvand2.utilidades_apk;

import android.app.Activity;
import android.os.Bundle;

import com.bratatix.loomis_pda.R;
import com.bratatix.tpvand2.DbConnection;
import ui.MessageUtils;

public class corregir_puntoventa_fampuestos extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.corregir_puntoventa_fampuestos);
        findViewById(R.id.BT_CORREGIR).setOnClickListener(new FixPosNumbersListener(this));
    }

    /** Moves the fampuestos rows of the old point of sale to the new one and tells the result. */
    static void correct(Activity activity, int oldNumber, int newNumber) {
        int count = DbConnection.executeForResult("UPDATE fampuestos SET puntoventa=? WHERE puntoventa=?", newNumber, oldNumber);
        MessageUtils.show(count >= 0 ? "CORREGIDOS " + count + " REGISTROS" : "Error: " + DbConnection.lastError);
    }
}
