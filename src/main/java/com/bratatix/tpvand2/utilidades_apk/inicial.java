/*
 * Hosts the database utilities: confirm-then-clear buttons, id and point-of-sale fixes, a field
 * that filters the buttons by label, and four ping status lines. Clearing fichadas or albcpra sets
 * operationTable before confirming. OperationTask, built from a RunOperationListener, later reads
 * truncateCheck and operationTable from this activity on a worker thread. The ping monitor starts
 * in onCreate and is finished in onDestroy.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.install.PingMonitor;
import com.bratatix.loomis_pda.R;
import com.bratatix.tpvand2.DbConnection;
import com.bratatix.tpvand2.DeviceIdUtils;
import ui.UiThread;

/**
 * The utilities screen: clearing and fixing tools for the database, and the ping lines.
 */
public class inicial extends Activity {
    static boolean usePrimaryExecution = true;
    CheckBox truncateCheck;
    /**
     * Last clear statement chosen by OperationTask, either TRUNCATE TABLE or DELETE FROM.
     */
    String clearCommand;
    /** The table that OperationTask clears, chosen by the last confirm. */
    String operationTable;
    EditText searchField;
    /**
     * Every child is cast to Button by search(), so this container must hold only buttons.
     */
    ViewGroup buttons;
    PingMonitor pingMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inicial);
        truncateCheck = (CheckBox) findViewById(R.id.CHK_TRUNCATE);
        buttons = (ViewGroup) findViewById(R.id.LY_BOTONES);
        searchField = (EditText) findViewById(R.id.ET_BUSCAR);
        searchField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                // Filters on every edit, so the visible buttons follow the field as the user
                // types.
                search(s.toString());
            }
        });
        findViewById(R.id.BT_LIMPIAR_BUSQUEDA).setOnClickListener(new ClearSearchListener(this));
        findViewById(R.id.BT_BORRAR_TODO).setOnClickListener(new ConfirmDeleteAllListener(this));
        findViewById(R.id.BT_BORRAR_FICHADAS).setOnClickListener(new ConfirmDeleteClockInsListener(this));
        findViewById(R.id.BT_BORRAR_COMPRAS).setOnClickListener(new ConfirmDeletePurchasesListener(this));
        // The reset and orphan-mesa buttons confirm through confirm() directly, while the other
        // delete buttons use their own listeners.
        findViewById(R.id.BT_RESET_ZONAS).setOnClickListener(v -> confirm("CONFIRME POR FAVOR!!!", "BORRAR ZONAS, MESAS, TARIFAS HORARIAS Y OBJETOS?", new ResetTablesListener(this)));
        findViewById(R.id.BT_MESAS_SIN_ZONA).setOnClickListener(v -> confirm("CONFIRME POR FAVOR!!!", "BORRAR LAS MESAS SIN ZONA?", new DeleteOrphanTablesListener(this)));
        findViewById(R.id.BT_CLAVE_MYSQL).setOnClickListener(new GenerateMysqlKeyListener(this));
        findViewById(R.id.BT_CORREGIR_PUNTOVENTA).setOnClickListener(v -> startActivity(new Intent(this, corregir_puntoventa_fampuestos.class)));
        findViewById(R.id.BT_CAMBIAR_IDS).setOnClickListener(v -> startActivity(new Intent(this, cambiar_ids.class)));
        // The updater is given this activity and the four ping text views.
        pingMonitor = new PingMonitor(new PingStatusUpdater(this, (TextView) findViewById(R.id.TV_PING_OK), (TextView) findViewById(R.id.TV_PING_FALLIDOS),
                (TextView) findViewById(R.id.TV_PING_TIEMPO), (TextView) findViewById(R.id.TV_PING_RESULTADO)));
        pingMonitor.start();
    }

    @Override
    protected void onDestroy() {
        pingMonitor.finish();
        super.onDestroy();
    }

    /** Shows only the buttons whose label holds the text. */
    void search(String text) {
        // Clears the field when search("") is called while it still holds text; setText re-enters
        // search through afterTextChanged, and the length check ends that second pass.
        if (text.isEmpty() && searchField.length() > 0) {
            searchField.setText("");
        }
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            // Case-insensitive substring test: 'borrar' shows every label containing BORRAR, and
            // an empty text matches and shows every button.
            button.setVisibility(button.getText().toString().toUpperCase().contains(text.toUpperCase()) ? View.VISIBLE : View.GONE);
        }
    }

    void confirm(String title, String message, DialogInterface.OnClickListener onYes) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("SI", onYes).setNegativeButton("NO", null).show();
    }

    void confirmDeleteAll(String title, String message) {
        confirm(title, message, new ClearDataListener(this));
    }

    void confirmDeleteClockIns(String title, String message) {
        // Set before the dialog opens and read by OperationTask only after SI, so the confirm
        // shown last decides which table is cleared.
        operationTable = "fichadas";
        confirm(title, message, new RunOperationListener(this));
    }

    void confirmDeletePurchases(String title, String message) {
        operationTable = "albcpra";
        confirm(title, message, new RunOperationListener(this));
    }

    /**
     * Builds the same SI/NO confirm on any Context and runs the action on the UI thread when SI is
     * tapped.
     */
    void confirmAndRun(Context context, String message, Runnable action) {
        new AlertDialog.Builder(context).setTitle("CONFIRME POR FAVOR!!!").setMessage(message)
                .setPositiveButton("SI", (dialog, which) -> action.run()).setNegativeButton("NO", null).show();
    }

    /** Sets a new random password on the external-access account and shows it. */
    void generateMysqlKey() {
        String password = DeviceIdUtils.randomDigits(16);
        // The && skips ALTER USER when CREATE USER fails, and either failure shows
        // DbConnection.lastError; the password is passed as a bound parameter.
        if (DbConnection.executeForResult("CREATE USER IF NOT EXISTS 'acceso_externo'@'%'") >= 0
                && DbConnection.executeForResult("ALTER USER 'acceso_externo'@'%' IDENTIFIED BY ?", password) >= 0) {
            showMessage("CLAVE MYSQL", "USUARIO: acceso_externo\nCLAVE: " + password);
        } else {
            showMessage("Error", DbConnection.lastError);
        }
    }

    /** Safe from a worker thread. */
    void showMessage(String title, String message) {
        // Builds the dialog inside the posted runnable, because an AlertDialog must be created and
        // shown on the UI thread.
        UiThread.runOnUi(() -> new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show());
    }
}
