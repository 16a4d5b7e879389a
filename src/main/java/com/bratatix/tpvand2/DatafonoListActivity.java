/*
 * Loads every datafonos row into a DatafonoCursorAdapter and shows it in the shared list layout,
 * with a VOLVER button that closes the screen.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import ui.MessageUtils;

/** The card terminals (datafonos), with a check each. */
public class DatafonoListActivity extends Activity {
    final Set<Integer> selectedIds = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatafonoCursorAdapter adapter = new DatafonoCursorAdapter(this);
        try {
            ResultSet cursor = DbConnection.query("SELECT id, nombre FROM datafonos ORDER BY id");
            // Moving to the last row makes getRow return the row count, which becomes the
            // adapter's size. An empty result gives 0.
            cursor.last();
            adapter.setData(cursor, cursor.getRow());
        } catch (SQLException e) {
            // On failure only a message is shown; the list screen below is still set up.
            MessageUtils.show(e.getMessage());
        }
        Utils2.showList(this, "VOLVER", v -> finish(), adapter);
    }
}
