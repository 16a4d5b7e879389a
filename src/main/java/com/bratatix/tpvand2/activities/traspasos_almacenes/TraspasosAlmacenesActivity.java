/*
 * Reads the traspasos table in id order and shows one text line per row in a list from
 * Utils2.showList, whose VOLVER button finishes the screen. The rows are read once, in onCreate,
 * and nothing can be edited.
 */
package com.bratatix.tpvand2.activities.traspasos_almacenes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.bratatix.tpvand2.DbConnection;
import com.bratatix.tpvand2.Utils2;

import java.util.ArrayList;
import java.util.List;

/** The transfers between stores. */
public class TraspasosAlmacenesActivity extends Activity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, TraspasosAlmacenesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> traspasos = new ArrayList<>();
        for (String[] row : DbConnection.rows("SELECT fecha, origen, destino, articulo, cantidad FROM traspasos ORDER BY id")) {
            // Joins the columns in query order with two spaces between them; String.join writes a
            // null column as the text null.
            traspasos.add(String.join("  ", row));
        }
        Utils2.showList(this, "VOLVER", v -> finish(), new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, traspasos));
    }
}
