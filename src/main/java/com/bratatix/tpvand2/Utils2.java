/*
 * Static helpers used across screens. They cover string and colour utilities, recursive passes
 * over view trees that restyle every Button, setup of the list screen, an insert into logos
 * through DbConnection, and reading of pendientes.cuentas.
 */
package com.bratatix.tpvand2;

import android.graphics.Color;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bratatix.loomis_pda.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m8.ButtonDrawables;

public class Utils2 {
    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    public static String getModel() {
        // Manufacturer and model joined by one space, then upper-cased as a whole.
        return (Build.MANUFACTURER + " " + Build.MODEL).toUpperCase();
    }

    public static int getColor(int res) {
        // Works only after Tpvand2Application.onCreate has run, because getInstance returns null
        // before that.
        return Tpvand2Application.getInstance().getResources().getColor(res);
    }

    /** Writes one row into logos. */
    public static void logAction(String accion, String descripcion, String detalle, String referencia, int cantidad, double importe, int operario, boolean visible, String extra) throws java.sql.SQLException {
        // The nine values bind in order to the nine placeholders. Any SQLException reaches the
        // caller.
        DbConnection.execute("INSERT INTO logos (accion, descripcion, detalle, referencia, cantidad, importe, operario, visible, extra) VALUES (?,?,?,?,?,?,?,?,?)",
                accion, descripcion, detalle, referencia, cantidad, importe, operario, visible, extra);
    }

    /** True when value is one of the comma-separated items. */
    public static boolean csvContains(String csv, String value) {
        // Items must match exactly, with no trimming: "a, b" holds " b" but not "b". A null csv
        // throws.
        return Arrays.asList(csv.split(",")).contains(value);
    }

    /** The colour with its red, green and blue scaled by factor. */
    public static int scaleColor(int color, float factor) {
        // Each colour channel is truncated, then capped at 255, while alpha is kept. For example,
        // red 200 times 1.5 gives 300, stored as 255, and 100 times 0.5 gives 50.
        return Color.argb(Color.alpha(color), Math.min(255, (int) (Color.red(color) * factor)),
                Math.min(255, (int) (Color.green(color) * factor)), Math.min(255, (int) (Color.blue(color) * factor)));
    }

    /** Gives every button of the tree the colour, framed in white when bordered. */
    public static void paintAllButtons(ViewGroup group, int color, boolean bordered) {
        // The argument order differs from paintButtons, where bordered comes before color.
        paintButtons(group, bordered, color, true);
    }

    /**
     * With deep false, only direct children are painted. With deep true, the recursion passes true
     * all the way down the tree.
     */
    public static void paintButtons(ViewGroup group, boolean bordered, int color, boolean deep) {
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            if (child instanceof Button) {
                // Any Button subclass, CheckBox included, gets the new background, and its own
                // children are not visited.
                child.setBackground(bordered ? ButtonDrawables.button(color, Color.WHITE, null, null, false) : new ColorDrawable(color));
            } else if (deep && child instanceof ViewGroup) {
                paintButtons((ViewGroup) child, bordered, color, true);
            }
        }
    }

    /** Sets all caps on every button of the tree. */
    public static void setAllCaps(ViewGroup group, boolean allCaps) {
        // Walks the tree the same way as paintButtons, always at full depth.
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            if (child instanceof Button) {
                ((Button) child).setAllCaps(allCaps);
            } else if (child instanceof ViewGroup) {
                setAllCaps((ViewGroup) child, allCaps);
            }
        }
    }

    /** The concepts (column 4) of pendientes.cuentas. */
    public static String[] accountConcepts() {
        String[] concepts = new String[pendientes.cuentas.length];
        for (int c = 0; c < concepts.length; c++) {
            // Every row of pendientes.cuentas needs at least five cells, because index 4 is the
            // fifth.
            concepts[c] = pendientes.cuentas[c][4];
        }
        return concepts;
    }

    /** Shows the list screen layout: its button and its list with the adapter. */
    public static ListView showList(Activity activity, String buttonText, View.OnClickListener onButton, ListAdapter adapter) {
        // Replaces the activity's whole content with the lista layout, so any earlier
        // setContentView is lost.
        activity.setContentView(R.layout.lista);
        Button button = (Button) activity.findViewById(R.id.BT_LISTA);
        button.setText(buttonText);
        button.setOnClickListener(onButton);
        // The ListView is returned so callers can attach more handlers to it.
        ListView list = (ListView) activity.findViewById(R.id.LV_LISTA);
        list.setAdapter(adapter);
        return list;
    }

    /** The given column of each row. */
    public static List<String> column(String[][] rows, int column) {
        List<String> values = new ArrayList<>();
        for (String[] row : rows) {
            // Null cells become empty strings, which suits rows from DbConnection.rows. Every row
            // must be longer than the column index, or the call throws.
            values.add(safeString(row[column]));
        }
        return values;
    }
}
