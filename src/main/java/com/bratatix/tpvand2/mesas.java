/*
 * Lists the mesas names in id order under a VOLVER button handled by MesasClickListener;
 * handleClick() just finishes the screen.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

/** The tables. */
public class mesas extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils2.showList(this, "VOLVER", new MesasClickListener(this), new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Utils2.column(DbConnection.rows("SELECT nombre FROM mesas ORDER BY id"), 0)));
    }

    void handleClick() {
        finish();
    }
}
