/*
 * Lists the albcpra rows and edits the notas of one of them. load() fills the static rows array
 * and the list, and item clicks go to AlbcpraItemClickListener. loadNote(), showLoaded(),
 * hasPendingChanges() and GUARDAR all share loadedId and loadedNotes, which stay null until
 * loadNote() runs.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bratatix.loomis_pda.R;

import java.util.ArrayList;
import java.util.List;

import ui.MessageUtils;

/** The purchase notes (albaranes de compra), with an editable note. */
public class albcpra extends Activity {
    /** proveedor, id, notas */
    static String[][] rows = new String[0][];
    ListView list;
    TextView titulo;
    EditText notas;
    /**
     * Id of the albaran whose note is in the field; while it is null, GUARDAR does nothing.
     */
    String loadedId;
    /**
     * The note as last read or saved, which is the baseline hasPendingChanges() compares the field
     * with.
     */
    String loadedNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.albcpra);
        list = (ListView) findViewById(R.id.LV_ALBCPRA);
        titulo = (TextView) findViewById(R.id.TV_ALBCPRA);
        notas = (EditText) findViewById(R.id.ET_NOTAS);
        list.setOnItemClickListener(new AlbcpraItemClickListener(this));
        findViewById(R.id.BT_GUARDAR).setOnClickListener(v -> {
            // Saves only when a note is loaded and the update result is not negative; on a
            // negative result the field keeps its edits, loadedNotes is left alone, and no message
            // is shown.
            if (loadedId != null && DbConnection.executeForResult("UPDATE albcpra SET notas=? WHERE id=?", notas.getText().toString(), loadedId) >= 0) {
                loadedNotes = notas.getText().toString();
                showMessage("Entrada guardada");
            }
        });
        load();
    }

    void load() {
        rows = DbConnection.rows("SELECT proveedor, id, notas FROM albcpra ORDER BY id");
        List<String> labels = new ArrayList<>();
        for (String[] row : rows) {
            // Each label is the id, two spaces, then the proveedor, so list position i matches
            // rows[i].
            labels.add(row[1] + "  " + Utils2.safeString(row[0]));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    void loadNote(String id) {
        loadedId = id;
        loadedNotes = Utils2.safeString((String) DbConnection.queryValue("SELECT notas FROM albcpra WHERE id=?", id));
        notas.setText(loadedNotes);
    }

    /** True while the loaded note differs from the stored one. */
    boolean hasPendingChanges() {
        return loadedId != null && !notas.getText().toString().equals(loadedNotes);
    }

    void showLoaded() {
        titulo.setText("ALBARAN " + loadedId);
    }

    void showMessage(String message) {
        MessageUtils.show(message);
    }
}
