/*
 * Shows the operator names in id order through a SelectionAdapter, under an OK button handled by
 * OperariosOkClickListener, which receives this activity and with it the adapter field.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;

/** The operators, with a check each. */
public class operarios extends Activity {
    SelectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new SelectionAdapter(this, Utils2.column(DbConnection.rows("SELECT nombre FROM operarios ORDER BY id"), 0));
        Utils2.showList(this, "OK", new OperariosOkClickListener(this), adapter);
    }
}
