/*
 * Lists every DETALLE of detallescomanda in ID order under a NUEVO button handled by
 * NuevoDetalleClickListener, and reloads the list whenever a started screen returns.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** The order details. */
public class detallescomanda extends Activity {
    final DbConnection db = new DbConnection();
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No adapter is given here; load() sets one right after, on the ListView that showList
        // returns.
        list = Utils2.showList(this, "NUEVO", new NuevoDetalleClickListener(this), null);
        load();
    }

    void load() {
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Utils2.column(DbConnection.rows("SELECT DETALLE FROM detallescomanda ORDER BY ID"), 0)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, cancel included.
        load();
    }
}
