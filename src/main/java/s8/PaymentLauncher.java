/*
 * Builds and shows an AlertDialog with an amount field and a concept field, titled after the mode.
 * Accepting inserts one row through DbConnection holding the mode's word, the parsed amount and
 * the concept. A failure while parsing or inserting ends in an error toast instead of an exception
 * escaping the click.
 */
package s8;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bratatix.tpvand2.DbConnection;

import o8.PaymentMode;
import ui.MessageUtils;

/** Notes a collection or a payment: an amount and concept dialog that stores one cobros_p1 row. */
public class PaymentLauncher {
    public static AlertDialog show(Activity activity, PaymentMode mode, boolean b, Object extra) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText importe = new EditText(activity);
        importe.setHint("IMPORTE");
        importe.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditText concepto = new EditText(activity);
        concepto.setHint("CONCEPTO");
        layout.addView(importe);
        layout.addView(concepto);
        // Any mode other than MODO_COBRO, null included, is recorded as PAGO; the same word builds
        // the title, e.g. "ANOTAR PAGO".
        String tipo = mode == PaymentMode.MODO_COBRO ? "COBRO" : "PAGO";
        return new AlertDialog.Builder(activity).setTitle("ANOTAR " + tipo).setView(layout)
                .setPositiveButton("ACEPTAR", (dialog, which) -> {
                    try {
                        DbConnection.execute("INSERT INTO cobros_p1 (tipo, importe, concepto) VALUES (?,?,?)",
                                tipo, Double.parseDouble(importe.getText().toString().replace(',', '.')), concepto.getText().toString());
                    } catch (Exception e) {
                        // The dialog still closes after this listener returns, so what was typed
                        // is lost on error.
                        MessageUtils.show("Error: " + e.getMessage());
                    }
                })
                .setNegativeButton("CANCELAR", null).show();
    }
}
