/*
 * Shows the management buttons and controls their enabled state. onCreate wires the buttons, hides
 * sincronizar when no sync command is set, and calls refresh(), whose callback enables the
 * buttons. Articulos stays disabled when the operator's restrictions contain NOARTICULOS.
 * Sincronizar shows a non-cancelable progress dialog, disables every button, and runs SyncTask on
 * a new thread with an OpcionesCallback for this activity.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bratatix.loomis_pda.R;

import settings.AppConfig;
import ui.UiThread;

/** The management options. */
public class opciones extends Activity {
    ProgressDialog progressDialog;
    Button articulosButton;
    Button datafonosButton;
    Button parametrosButton;
    Button sincronizarButton;
    /**
     * Set by refresh() from pendientes.operatorRestrictions; applyState() uses it to keep
     * articulos off even when the other buttons are on.
     */
    boolean articulosAllowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opciones);
        articulosButton = (Button) findViewById(R.id.BT_ARTICULOS);
        articulosButton.setOnClickListener(new ArticulosClickListener(this));
        datafonosButton = (Button) findViewById(R.id.BT_DATAFONOS);
        datafonosButton.setOnClickListener(v -> startActivity(new Intent(this, DatafonoListActivity.class)));
        parametrosButton = (Button) findViewById(R.id.BT_PARAMETROS);
        parametrosButton.setOnClickListener(v -> startActivity(new Intent(this, ParametrosActivity.class)));
        sincronizarButton = (Button) findViewById(R.id.BT_SINCRONIZAR);
        sincronizarButton.setOnClickListener(v -> {
            progressDialog = ProgressDialog.show(this, "Aviso", "Sincronizando", true, false);
            // Disabled before the thread starts, so a second tap cannot launch another sync on top
            // of this one.
            applyState(false);
            new Thread(new SyncTask(this, new OpcionesCallback(this, true))).start();
        });
        // Offered only when there is a sync command to run, as in MoreOptionsDialog.
        if (Utils2.safeString(AppConfig.syncCommand.getString()).equals("")) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            sincronizarButton.setVisibility(View.INVISIBLE);
        }
        refresh(false, () -> applyState(true));
    }

    /** Re-reads the operator's restrictions, then runs the callback on the UI thread. */
    void refresh(boolean full, Runnable callback) {
        articulosAllowed = !Utils2.safeString(pendientes.operatorRestrictions).contains("NOARTICULOS");
        // The restrictions are read before the callback is posted, so applyState() sees the new
        // articulosAllowed.
        UiThread.runOnUi(callback);
    }

    void applyState(boolean enabled) {
        articulosButton.setEnabled(enabled && articulosAllowed);
        datafonosButton.setEnabled(enabled);
        parametrosButton.setEnabled(enabled);
        sincronizarButton.setEnabled(enabled);
    }
}
