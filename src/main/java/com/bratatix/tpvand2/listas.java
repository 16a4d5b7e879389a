/*
 * Reads articulos ordered by nombre through a JDBC ResultSet into text lines and shows them under
 * a CANCELAR button handled by ListaCancelClickListener.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import ui.MessageUtils;

/** The articles. */
public class listas extends Activity {
    ResultSet cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> articulos = new ArrayList<>();
        try {
            cursor = DbConnection.query("SELECT nombre, precio FROM articulos ORDER BY nombre");
            while (cursor.next()) {
                // JDBC columns are 1-based: 1 is nombre and 2 is precio, separated by three
                // spaces.
                articulos.add(cursor.getString(1) + "   " + cursor.getString(2));
            }
        } catch (SQLException e) {
            // On an SQL failure the message is shown, and the list still opens with whatever rows
            // were read before the error.
            MessageUtils.show(e.getMessage());
        }
        Utils2.showList(this, "CANCELAR", new ListaCancelClickListener(this), new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, articulos));
    }
}
