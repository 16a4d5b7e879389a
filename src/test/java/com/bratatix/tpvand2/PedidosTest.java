/*
 * Seeds tables through SQL, launches each list or order screen with Robolectric, and checks three
 * things: the rows its adapter renders, the result it finishes with and the activity it starts.
 * rows() turns a list into one string by asking the adapter for every row view, which gives the
 * assertions a compact order-sensitive form. Screens that return data are chained by hand: the
 * intent a screen starts is fed to the next start(), and receiveResult hands the outcome back.
 * Static flags such as operatorRestrictions and useSyncDb are set before a screen is built, since
 * the screens read them while setting up.
 */
package com.bratatix.tpvand2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bratatix.loomis_pda.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import settings.AppConfig;

/** The order and list screens. */
public class PedidosTest extends AppTest {
    /**
     * Builds the screen and runs it through create, start and resume.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Passes an intent whose extras the screen reads while setting up, as objetos does with
     * id_mesa.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the list screen's rows. */
    static String rows(Activity screen) {
        ListView list = screen.findViewById(R.id.LV_LISTA);
        StringBuilder texts = new StringBuilder();
        // Each row is built with a null convertView so no recycled view carries state over.
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            // Assumes every row view is a TextView; the ";" after each row makes both order and
            // count visible.
            texts.append(((TextView) list.getAdapter().getView(row, null, list)).getText()).append(";");
        }
        return texts.toString();
    }

    static void pressListButton(Activity screen) {
        // BT_LISTA is shared by the list screens and means something different on each: close,
        // confirm or add a row.
        screen.findViewById(R.id.BT_LISTA).performClick();
    }

    @Test
    public void articulosOpensListasUnlessRestricted() {
        // NOARTICULOS disables the button, so a click starts nothing.
        pendientes.operatorRestrictions = "NOARTICULOS";
        opciones restricted = start(opciones.class);
        restricted.articulosButton.performClick();
        assertNull(shadowOf(restricted).getNextStartedActivity());
        assertFalse(restricted.articulosButton.isEnabled());

        pendientes.operatorRestrictions = "";
        opciones screen = start(opciones.class);
        // Hidden because syncCommand's default is empty.
        assertEquals(View.INVISIBLE, screen.sincronizarButton.getVisibility());
        screen.articulosButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(listas.class.getName(), started.intent.getComponent().getClassName());
        // listas is started for a result with request code 1.
        assertEquals(1, started.requestCode);
    }

    @Test
    public void sincronizarRunsTheCommandAndEnablesTheOptionsOnSuccessOnly() throws Exception {
        sql("DELETE FROM logos");
        // The command stored here is run as SQL against the database, which is how the inserted
        // SYNC row proves it ran; a non-empty command also shows the button.
        AppConfig.prefs().edit().putString(AppConfig.syncCommand.key, "INSERT INTO logos (accion) VALUES ('SYNC')").commit();
        opciones screen = start(opciones.class);
        assertEquals(View.VISIBLE, screen.sincronizarButton.getVisibility());
        screen.sincronizarButton.performClick();
        ProgressDialog progress = screen.progressDialog;
        assertTrue(progress.isShowing());
        // The options stay disabled while the sync runs in the background.
        assertFalse(screen.parametrosButton.isEnabled());
        // Polls the main looper until the background work has closed the progress dialog and
        // re-enabled the options.
        waitFor(() -> !progress.isShowing() && screen.parametrosButton.isEnabled());
        assertTrue(screen.articulosButton.isEnabled());
        assertEquals("SYNC", value("SELECT GROUP_CONCAT(accion) FROM logos"));

        // A command that is not SQL fails, closes the progress dialog and leaves the options
        // disabled.
        AppConfig.prefs().edit().putString(AppConfig.syncCommand.key, "NO ES SQL").commit();
        screen.sincronizarButton.performClick();
        ProgressDialog failing = screen.progressDialog;
        waitFor(() -> !failing.isShowing());
        // The pause and the extra idle let any late main-thread post run before the final check.
        Thread.sleep(200);
        waitFor(() -> true);
        assertFalse(screen.parametrosButton.isEnabled());
    }

    @Test
    public void listasShowsTheArticlesAndCancelReturnsOk() throws Exception {
        sql("DELETE FROM articulos", "INSERT INTO articulos (nombre, precio) VALUES ('CAFE', 1.20), ('AGUA', 1.00)");
        listas screen = start(listas.class);
        // Rows are ordered by name, so AGUA comes first though inserted second; each shows name,
        // three spaces and the price with two decimals.
        assertEquals("AGUA   1.00;CAFE   1.20;", rows(screen));
        pressListButton(screen);
        // Pressing the list button closes the cursor and finishes with RESULT_OK.
        assertTrue(screen.cursor.isClosed());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void albcpraLoadsANoteAndKeepsUnsavedChanges() throws Exception {
        sql("DELETE FROM albcpra", "INSERT INTO albcpra (id, proveedor, notas) VALUES (1, 'BEBIDAS', 'urgente'), (2, 'PAN', 'lunes')");
        albcpra screen = start(albcpra.class);
        shadowOf(screen.list).performItemClick(0);
        assertEquals("urgente", screen.notas.getText().toString());
        // Tapping a note loads its text and titles it "ALBARAN" plus its id.
        assertEquals("ALBARAN 1", screen.titulo.getText().toString());
        screen.notas.setText("urgente hoy");
        shadowOf(screen.list).performItemClick(1);
        // With unsaved edits, tapping another note keeps the current text and shows a warning
        // toast instead of switching.
        assertEquals("urgente hoy", screen.notas.getText().toString());
        waitFor(() -> "Entrada con cambios pendientes".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.BT_GUARDAR).performClick();
        // BT_GUARDAR writes the edited text to the row of the note on screen.
        assertEquals("urgente hoy", value("SELECT notas FROM albcpra WHERE id = 1"));
        shadowOf(screen.list).performItemClick(1);
        // With nothing pending, the tap now loads the second note.
        assertEquals("lunes", screen.notas.getText().toString());
    }

    @Test
    public void datafonosAreListedAndCheckedIntoSelectedIds() throws Exception {
        sql("DELETE FROM datafonos", "INSERT INTO datafonos (id, nombre) VALUES (3, 'TPV BAR'), (8, 'TPV SALA')");
        DatafonoListActivity screen = start(DatafonoListActivity.class);
        ListView list = screen.findViewById(R.id.LV_LISTA);
        LinearLayout first = (LinearLayout) list.getAdapter().getView(0, null, list);
        LinearLayout second = (LinearLayout) list.getAdapter().getView(1, null, list);
        assertEquals("TPV BAR", ((TextView) first.findViewById(R.id.nombre)).getText().toString());
        assertEquals("8", ((TextView) second.findViewById(R.id.id)).getText().toString());
        ((CheckBox) first.findViewById(R.id.selected)).setChecked(true);
        ((CheckBox) second.findViewById(R.id.selected)).setChecked(true);
        ((CheckBox) second.findViewById(R.id.selected)).setChecked(false);
        // Checking adds a row's id to selectedIds and unchecking removes it, leaving only 3.
        assertEquals(java.util.Collections.singleton(3), screen.selectedIds);
    }

    @Test
    public void descuentoRemovesDashesAndCloseCancels() {
        descuento screen = start(descuento.class);
        screen.holder.display.setText("-12-3");
        ((Button) screen.holder.getChildAt(1)).performClick();
        // The holder's second child strips every dash: "-12-3" becomes "123".
        assertEquals("123", screen.holder.display.getText().toString());
        ((Button) ((LinearLayout) screen.holder.getParent()).getChildAt(1)).performClick();
        // The parent's second child closes without a result, giving RESULT_CANCELED.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void nuevoDetalleInsertsOnEitherPathAndTheEditorSavesIt() throws Exception {
        sql("DELETE FROM detallescomanda");
        // Runs once with the direct path and once with useSyncDb on, so each insert route is
        // covered.
        for (boolean sync : new boolean[]{false, true}) {
            pendientes.useSyncDb = sync;
            detallescomanda screen = start(detallescomanda.class);
            pressListButton(screen);
            ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
            String key = started.intent.getStringExtra("id_iva");
            // Each press inserts a row first and passes its new id to the editor as id_iva.
            assertEquals("" + value("SELECT MAX(ID) FROM detallescomanda"), key);
            detallecomanda editor = start(detallecomanda.class, started.intent);
            editor.detalle.setText("SIN HIELO " + sync);
            ((LinearLayout) editor.detalle.getParent()).getChildAt(1).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            // Handing the result back makes the list reload and show the saved text last.
            shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);
            assertTrue(rows(screen).endsWith("SIN HIELO " + sync + ";"));
        }
        // Two rows prove each path inserted exactly once.
        assertEquals(2L, value("SELECT COUNT(*) FROM detallescomanda"));
    }

    @Test
    public void tarifa4ReturnsTarifa4() {
        nomtarifas screen = start(nomtarifas.class);
        ((Button) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The first button in the content view returns tarifa "4".
        assertEquals("4", shadowOf(screen).getResultIntent().getStringExtra("tarifa"));
    }

    @Test
    public void objetosListaOpensTheObjectsOfTheTappedTable() throws Exception {
        sql("DELETE FROM objetos", "INSERT INTO objetos (nombre, mesa) VALUES ('TRONA', 'M4'), (NULL, 'M5'), ('COJIN', 'M4')");
        objetos_lista screen = start(objetos_lista.class);
        ListView list = screen.findViewById(R.id.LV_LISTA);
        shadowOf(list).performItemClick(1);
        // The tap at position 1 starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Position 0 opens objetos for table M4.
        assertEquals("M4", intent.getStringExtra("id_mesa"));
        // objetos shows only M4's two names, in insert order.
        assertEquals("TRONA;COJIN;", rows(start(objetos.class, intent)));
    }

    @Test
    public void operariosAreListedWithChecksAndOkReturnsOk() throws Exception {
        sql("DELETE FROM operarios", "INSERT INTO operarios (nombre) VALUES ('ANA'), ('LUIS')");
        operarios screen = start(operarios.class);
        ListView list = screen.findViewById(R.id.LV_LISTA);
        LinearLayout row = (LinearLayout) list.getAdapter().getView(1, null, list);
        assertEquals("LUIS", ((TextView) row.getChildAt(1)).getText().toString());
        ((CheckBox) row.getChildAt(0)).setChecked(true);
        // Reusing the same view for row 1 shows it checked and for row 0 unchecked, so the check
        // belongs to the position, not to the view.
        assertTrue(((CheckBox) ((LinearLayout) list.getAdapter().getView(1, row, list)).getChildAt(0)).isChecked());
        assertFalse(((CheckBox) ((LinearLayout) list.getAdapter().getView(0, row, list)).getChildAt(0)).isChecked());
        pressListButton(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void mesasAreListedAndTheButtonCloses() throws Exception {
        sql("DELETE FROM mesas", "INSERT INTO mesas (nombre, sala) VALUES ('MESA 1', 1), ('BARRA', 1)");
        mesas screen = start(mesas.class);
        // Tables keep insert order here, unlike the sorted articles.
        assertEquals("MESA 1;BARRA;", rows(screen));
        pressListButton(screen);
        // Unlike listas, no result is checked; the button just finishes.
        assertTrue(screen.isFinishing());
    }
}
