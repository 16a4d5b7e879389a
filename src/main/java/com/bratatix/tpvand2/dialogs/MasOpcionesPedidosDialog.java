/*
 * Builds a dialog with one button per order screen. Each click closes the dialog and passes that
 * screen's class to the MoreOrderOptionsCallback, which decides how to open it.
 */
package com.bratatix.tpvand2.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bratatix.tpvand2.MoreOrderOptionsCallback;
import com.bratatix.tpvand2.descuento;
import com.bratatix.tpvand2.detallescomanda;
import com.bratatix.tpvand2.nomtarifas;
import com.bratatix.tpvand2.objetos_lista;
import com.bratatix.tpvand2.operarios;

/** A button for each order screen. */
public class MasOpcionesPedidosDialog extends Dialog {
    public MasOpcionesPedidosDialog(Context context, MoreOrderOptionsCallback callback) {
        super(context);
        setTitle("MAS OPCIONES");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // labels and screens are parallel arrays: labels[s] is the text of the button that opens
        // screens[s], so both must keep the same length and order.
        String[] labels = {"DESCUENTO", "TARIFAS", "DETALLES COMANDA", "OBJETOS", "OPERARIOS"};
        Class<?>[] screens = {descuento.class, nomtarifas.class, detallescomanda.class, objetos_lista.class, operarios.class};
        for (int s = 0; s < screens.length; s++) {
            // Copied into a local so that each lambda captures its own class instead of the
            // changing loop index.
            Class<?> screen = screens[s];
            Button button = new Button(context);
            button.setText(labels[s]);
            button.setOnClickListener(v -> {
                dismiss();
                callback.open(screen);
            });
            layout.addView(button);
        }
        setContentView(layout);
    }
}
