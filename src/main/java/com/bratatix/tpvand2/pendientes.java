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
    public static String Yb = "1";
    public static boolean useSyncDb;
    static pendientes Fb;
    public static int E6 = 4;
    /** The screen width. */
    public static int ib;
    public static boolean X6;
    public static boolean Ga;
    public static boolean Ha;
    public static boolean Ia;
    public static boolean P5;
    /** The operator's restrictions, for example NOARTICULOS. */
    public static String O9 = "";
    PendientesAdapter adapter;
    /** The more-options dialog last opened, closed when one of its keys opens something. */
    MoreOptionsDialog moreOptions;

    static pendientes Wa() {
        return Fb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fb = this;
        ib = getResources().getDisplayMetrics().widthPixels;
        setContentView(R.layout.pendientes);
        adapter = new PendientesAdapter(this, this);
        ((ListView) findViewById(R.id.LV_PENDIENTES)).setAdapter(adapter);
        findViewById(R.id.BT_TIPO6).setOnClickListener(new PendientesClickListener(this));
        findViewById(R.id.BT_MAS_OPCIONES).setOnClickListener(v -> (moreOptions = new MoreOptionsDialog(this, 0, this)).show());
        X7();
    }

    /** Reloads the accounts of type Yb. */
    void X7() {
        cuentas = DbConnection.rows("SELECT * FROM cuentas WHERE TIPO=? ORDER BY ID", Yb);
        adapter.notifyDataSetChanged();
    }

    static void De(Button button, String code, String label, int lines, boolean flag) {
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
            case "RD": X7(); return;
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
