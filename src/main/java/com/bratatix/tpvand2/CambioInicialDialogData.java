package com.bratatix.tpvand2;

import android.widget.EditText;

import java.util.LinkedHashMap;
import java.util.Map;

/** What ConfirmDialog edits: the counts per denomination, handed on when confirmed. */
class CambioInicialDialogData {
    final config activity;
    final Map<Integer, Long> contenido;
    /** The count field of each denomination, filled by ConfirmDialog. */
    final Map<Integer, EditText> fields = new LinkedHashMap<>();

    CambioInicialDialogData(config activity, Map<Integer, Long> contenido) {
        this.activity = activity;
        this.contenido = contenido;
    }

    void onOption(int option, String code, String text) {
        if (option == 9) {
            Map<Integer, Long> counts = new LinkedHashMap<>();
            for (Map.Entry<Integer, EditText> field : fields.entrySet()) {
                String count = field.getValue().getText().toString().trim();
                counts.put(field.getKey(), count.isEmpty() ? 0L : Long.parseLong(count));
            }
            new CambioInicialCallback(this).onResult(false, counts);
        }
    }
}
