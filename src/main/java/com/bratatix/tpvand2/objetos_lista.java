package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

/** The objects of every table; a tap opens the objects of its table. */
public class objetos_lista extends Activity {
    String[][] rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rows = DbConnection.rows("SELECT id, nombre, mesa FROM objetos ORDER BY id");
        Utils2.showList(this, "VOLVER", v -> finish(), new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, Utils2.column(rows, 1)))
                .setOnItemClickListener(new ObjetosListaItemClickListener(this));
    }
}
