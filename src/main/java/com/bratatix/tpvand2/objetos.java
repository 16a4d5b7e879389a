/*
 * Lists the names of the objetos whose mesa equals the id_mesa extra, in id order, under a VOLVER
 * button that finishes the screen; the extra is bound as a query parameter.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

/** The objects of the table in extra id_mesa. */
public class objetos extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils2.showList(this, "VOLVER", v -> finish(), new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Utils2.column(DbConnection.rows("SELECT nombre FROM objetos WHERE mesa=? ORDER BY id", getIntent().getStringExtra("id_mesa")), 0)));
    }
}
