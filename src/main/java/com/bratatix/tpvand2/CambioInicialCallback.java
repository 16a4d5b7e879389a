/*
 * Handles a cash count result for the opening change: when the flag is false, it refuses edits for
 * an already done closing or when editing is disabled, otherwise it stores the counted content and
 * shows its total.
 */
package com.bratatix.tpvand2;

import android.widget.EditText;

import ui.MessageUtils;

import callbacks.CashCountCallback;

import cash.CashUtils;

import java.util.Locale;
import java.util.Map;

import settings.AppConfig;

class CambioInicialCallback implements CashCountCallback {
    final CambioInicialDialogData parent;


    CambioInicialCallback(CambioInicialDialogData parent){
        this.parent = parent;
    }




    @Override
    public void onResult(boolean b, Map<Integer, Long> contenidoCambioInicial) {
        // A true flag leaves the activity untouched.
        if(!b) {
            if (parent.activity.cierreNumber != 0) {
                MessageUtils.show("No se permite modificar el cambio inicial de un cierre ya realizado.");
                return;
            }
            if (!AppConfig.allowCambioInicialEdit.getBoolean()) {
                MessageUtils.show("No se permite modificar el cambio inicial. Por favor, desde la pantalla de ventas, pulse el boton MAS OPCIONES y luego el boton EFECTIVO.");
                return;
            }

            parent.activity.cambioInicialContent = contenidoCambioInicial;
            EditText editText = parent.activity.cambioInicialEditText;
            // The CashUtils total is divided by 100 and formatted with two decimals in US format,
            // so a total of 12550 shows as 125.50.
            editText.setText(String.format(Locale.US, "%.2f", CashUtils.total(contenidoCambioInicial) / 100.0));
        }
    }
}
