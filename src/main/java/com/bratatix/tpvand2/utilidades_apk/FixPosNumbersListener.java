/*
 * Runs FixPosNumbersTask on the click's own thread and turns a NumberFormatException from it into
 * an invalid point-of-sale message; other exceptions pass through.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.view.View;

import ui.MessageUtils;

class FixPosNumbersListener implements View.OnClickListener {
    final corregir_puntoventa_fampuestos activity;

    FixPosNumbersListener(corregir_puntoventa_fampuestos activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            new FixPosNumbersTask(this).run();
        } catch (NumberFormatException e) {
            MessageUtils.show("NUMERO DE PUNTO DE VENTA NO VALIDO");
        }
    }
}
