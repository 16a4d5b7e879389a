/*
 * Edits one DETALLE value of detallescomanda. The row ID comes from the id_iva extra and the
 * current text is loaded into an EditText. GUARDAR writes it back, sets RESULT_OK and finishes, so
 * a caller that started it for a result can reload.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Edits DETALLE of the order detail in extra id_iva. */
public class detallecomanda extends Activity {
    EditText detalle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id_iva");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        detalle = new EditText(this);
        detalle.setText(Utils2.safeString((String) DbConnection.queryValue("SELECT DETALLE FROM detallescomanda WHERE ID=?", id)));
        layout.addView(detalle);
        Button save = new Button(this);
        save.setText("GUARDAR");
        save.setOnClickListener(v -> {
            // Updates the same id that was read in onCreate; the lambda captures it, so it stays
            // fixed while the screen is open.
            DbConnection.executeForResult("UPDATE detallescomanda SET DETALLE=? WHERE ID=?", detalle.getText().toString(), id);
            setResult(RESULT_OK);
            finish();
        });
        layout.addView(save);
        setContentView(layout);
    }
}
