/*
 * Builds a scrollable column at construction: one row per entry of the listener's contenido, each
 * holding a price label and an editable count, then a CONFIRMAR button. Each count field is also
 * stored in listener.fields under its denomination. CambioInicialDialogData reads the typed counts
 * back through those fields when it handles option 9. The button click goes to a
 * DialogConfirmClickListener that holds this dialog.
 */
package com.bratatix.tpvand2;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;
import java.util.Map;

/** A count field per denomination of the initial float, and a confirm button. */
class ConfirmDialog extends Dialog {
    final CambioInicialDialogData listener;
    final Button confirmButton;
    int option;

    ConfirmDialog(Context context, CambioInicialDialogData listener) {
        super(context);
        this.listener = listener;
        setTitle("CAMBIO INICIAL");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (Map.Entry<Integer, Long> entry : listener.contenido.entrySet()) {
            LinearLayout row = new LinearLayout(context);
            TextView label = new TextView(context);
            // Keys are cents, so 500 shows as 5.00. Locale.US keeps a dot as the decimal separator
            // on every device.
            label.setText(String.format(Locale.US, "%.2f", entry.getKey() / 100.0));
            label.setMinWidth(200);
            EditText count = new EditText(context);
            count.setInputType(InputType.TYPE_CLASS_NUMBER);
            count.setMinWidth(200);
            // Prefills with the current count, so an entry of 3 shows "3".
            count.setText("" + entry.getValue());
            row.addView(label);
            row.addView(count);
            layout.addView(row);
            // One field per key: a later put under the same denomination would replace the earlier
            // field.
            listener.fields.put(entry.getKey(), count);
        }
        confirmButton = new Button(context);
        confirmButton.setText("CONFIRMAR");
        confirmButton.setOnClickListener(new DialogConfirmClickListener(this));
        layout.addView(confirmButton);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        setContentView(scroll);
    }

    /** Marks the button of the chosen option. */
    void selectOption(int option) {
        // Only option 9 selects the button; any other value clears it.
        confirmButton.setSelected(option == 9);
    }
}
