package com.bratatix.tpvand2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.bratatix.loomis_pda.R;
import com.bratatix.tpvand2.fragments.ImprimirInformesCierreFragment;

/**
 * The sales screen: the open accounts (cuentas) of the chosen type, and the more-options dialog.
 */
public class pendientes extends Activity implements PendientesContainer, ParentScreen {
    public static String[][] cuentas = new String[0][];
    /** The type of the accounts shown. */
    public static String accountType = "1";
    public static boolean useSyncDb;
    static pendientes instance;
    public static int buttonMargin = 4;
    /** The screen width. */
    public static int screenWidth;
    public static boolean showCajonAut;
    public static boolean highlightArticles;
    public static boolean highlightSoldOut;
    public static boolean highlightFamilies;
    public static boolean actionsDisabled;
    /** The operator's restrictions, for example NOARTICULOS. */
    public static String operatorRestrictions = "";
    PendientesAdapter adapter;
    /** The more-options dialog last opened, closed when one of its keys opens something. */
    MoreOptionsDialog moreOptions;

    static pendientes getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        setContentView(R.layout.pendientes);
        adapter = new PendientesAdapter(this, this);
        ((ListView) findViewById(R.id.LV_PENDIENTES)).setAdapter(adapter);
        findViewById(R.id.BT_TIPO6).setOnClickListener(new PendientesClickListener(this));
        findViewById(R.id.BT_MAS_OPCIONES).setOnClickListener(v -> (moreOptions = new MoreOptionsDialog(this, 0, this)).show());
        reloadAccounts();
    }

    /** Reloads the accounts of type accountType. */
    void reloadAccounts() {
        cuentas = DbConnection.rows("SELECT * FROM cuentas WHERE TIPO=? ORDER BY ID", accountType);
        adapter.notifyDataSetChanged();
    }

    static void setUpButton(Button button, String code, String label, int lines, boolean flag) {
        button.setText(label);
        button.setLines(lines);
        button.setTag(code);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Opens the screen that this program has for the code and closes the more-options dialog, reloads
     * the accounts for RD and ignores the rest.
     */
    @Override
    public void onKey(String code, String a, String b) {
        Class<?> screen = null;
        switch (code) {
            case "ART": screen = listas.class; break;
            case "GES": screen = opciones.class; break;
            case "CB":
            case "CJA": screen = config.class; break;
            case "ALB": screen = albcpra.class; break;
            case "12": screen = mesas.class; break;
            case "RD": reloadAccounts(); return;
            case "INF":
            case "CR":
                getFragmentManager().beginTransaction().add(android.R.id.content, new ImprimirInformesCierreFragment()).commit();
                break;
            default: return;
        }
        if (screen != null) startActivity(new Intent(this, screen));
        if (moreOptions != null) moreOptions.dismiss();
    }
}
