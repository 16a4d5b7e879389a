/*
 * Exercises the sales screen and its MAS OPCIONES dialog by building the screen, opening the
 * dialog and clicking its buttons. Assertions cover the account list's colours, the dialog's
 * layout flags, the cobro and pago notes, and the screen or fragment each button starts. The
 * static flags accountType, operatorRestrictions, fifthColumn and showExtraButtons steer what is
 * shown; they are set before the dialog opens and AppTest resets them between tests. The cuentas
 * rows are inserted directly, and the list is read back through its adapter.
 */
package com.bratatix.tpvand2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import bf.LayoutUtils;
import com.bratatix.loomis_pda.R;
import com.bratatix.tpvand2.activities.traspasos_almacenes.TraspasosAlmacenesActivity;
import com.bratatix.tpvand2.dialogs.MasOpcionesPedidosDialog;
import com.bratatix.tpvand2.fragments.ImprimirInformesCierreFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import settings.AppConfig;

/** The sales screen and its more-options dialog. */
public class PendientesTest extends AppTest {
    static pendientes start() {
        return Robolectric.buildActivity(pendientes.class).setup().get();
    }

    /** Opens MAS OPCIONES on the screen. */
    static MoreOptionsDialog masOpciones(pendientes screen) {
        screen.findViewById(R.id.BT_MAS_OPCIONES).performClick();
        // Returns the dialog shown last, so it must be called right after the click.
        return (MoreOptionsDialog) ShadowDialog.getLatestDialog();
    }

    static int background(View row) {
        // Assumes the row's background is a ColorDrawable.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void listsTheOpenAccountsInTheirColoursAndSwitchesToType6() throws Exception {
        // Three type 1 accounts (plain, preticket, blocked) and one of type 6 to test the switch.
        sql("DELETE FROM cuentas",
                "INSERT INTO cuentas (TIPO, CONCEPTO, SALA, MESA, LETRA, HORA, TOTALCTA, OPERARIO, PRETICKET, BLOQUEADA) VALUES "
                        + "('1', 'BARRA', 'SALON', '5', '', '12:00', '10.50', 'ANA', '0', '0'),"
                        + "('1', 'TERRAZA', 'FUERA', '2', 'B', '12:30', '4.00', 'LUIS', '1', '0'),"
                        + "('1', 'VIP', 'SALON', '9', '', '13:00', '8.00', 'ANA', '0', '1'),"
                        + "('6', 'LLEVAR', 'DOMICILIO', '1', '', '14:00', '20.00', 'EVA', '0', '0')");
        // Text and background settings apply only to plain rows.
        AppConfig.prefs().edit().putString("textColor", "#0000FF").putString("backgroundColor", "#FFFF00").commit();
        pendientes screen = start();
        ListView list = screen.findViewById(R.id.LV_PENDIENTES);
        // accountType starts at "1", so the type 6 account is left out.
        assertEquals(3, list.getAdapter().getCount());
        View plain = list.getAdapter().getView(0, null, list);
        assertEquals("5", ((TextView) plain.findViewById(R.id.MESA)).getText().toString());
        assertEquals("10.50", ((TextView) plain.findViewById(R.id.TOTALCTA)).getText().toString());
        assertEquals(Color.BLUE, ((TextView) plain.findViewById(R.id.SALA)).getCurrentTextColor());
        assertEquals(Color.YELLOW, background(plain));
        View ticket = list.getAdapter().getView(1, null, list);
        // A non-empty letter follows the table after a space, giving "2 B"; without one it is just
        // "5".
        assertEquals("2 B", ((TextView) ticket.findViewById(R.id.MESA)).getText().toString());
        assertEquals(Color.WHITE, ((TextView) ticket.findViewById(R.id.CONCEPTO)).getCurrentTextColor());
        // A preticket row ignores the colour settings: white text on the preticket colour.
        assertEquals(Utils2.getColor(R.color.colorPreticketTicketEmitido), background(ticket));
        View blocked = list.getAdapter().getView(2, null, list);
        assertEquals(Color.BLACK, ((TextView) blocked.findViewById(R.id.HORA)).getCurrentTextColor());
        // A blocked row shows black on red.
        assertEquals(Color.RED, background(blocked));

        screen.findViewById(R.id.BT_TIPO6).performClick();
        // The button switches the static accountType to "6" and reloads the list.
        assertEquals("6", pendientes.accountType);
        assertEquals(1, list.getAdapter().getCount());
        // The static cuentas array holds the loaded rows; its fifth column carries the concept
        // here.
        assertEquals("LLEVAR", pendientes.cuentas[0][4]);
        // Recycling the blocked row's view must not leave the red behind: the field is reset to
        // transparent.
        assertEquals(Color.TRANSPARENT, background(list.getAdapter().getView(0, blocked, list).findViewById(R.id.SALA)));

        sql("INSERT INTO cuentas (TIPO, CONCEPTO, BLOQUEADA) VALUES ('6', 'NUEVA', '0')");
        MoreOptionsDialog dialog = masOpciones(screen);
        dialog.findViewById(R.id.BT_RELOAD_DB).performClick();
        // Reloading from the dialog picks up the new row while the dialog stays open.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void masOpcionesSizesAndShowsItsButtonsPerTheFlags() {
        pendientes screen = start();
        MoreOptionsDialog dialog = masOpciones(screen);
        // The expected width is the smaller of 150 minus the margin and one fifth of the screen
        // width left after four 5 dp gaps and ten margins.
        int width = Math.min(150 - pendientes.buttonMargin, (pendientes.screenWidth - LayoutUtils.dpToPx(5.0) * 4 - pendientes.buttonMargin * 10) / 5);
        assertEquals(width, dialog.hideButton.getLayoutParams().width);
        // With the default flags, the fifth column is gone, MAS is shown and ARTICULOS is gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.ly_col5).getVisibility());
        assertEquals(View.VISIBLE, dialog.moreButton.getVisibility());
        assertEquals(View.GONE, dialog.articlesButton.getVisibility());
        assertEquals("GESTION DE FAMILIAS", dialog.familiesButton.getText().toString());
        // The families button carries the tag "FAM" as well as its label.
        assertEquals("FAM", dialog.familiesButton.getTag());
        dialog.hideButton.performClick();
        assertFalse(dialog.isShowing());

        // fifthColumn shows column five; NOARTICULOS makes MAS and ARTICULOS INVISIBLE, so they
        // still take up their space.
        DbConnection.fifthColumn = true;
        pendientes.operatorRestrictions = "NOARTICULOS";
        dialog = masOpciones(screen);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ly_col5).getVisibility());
        assertEquals(View.INVISIBLE, dialog.moreButton.getVisibility());
        assertEquals(View.INVISIBLE, dialog.articlesButton.getVisibility());
    }

    @Test
    public void anotarCobroYPagoStoreTheirRowUnlessRestricted() throws Exception {
        sql("DELETE FROM cobros_p1");
        pendientes screen = start();
        for (String restriction : new String[]{"NOANOTARCOBR", "NOANOTARPAGO"}) {
            // Each restriction's suffix picks the button it blocks.
            boolean cobro = restriction.endsWith("COBR");
            MoreOptionsDialog dialog = masOpciones(screen);
            (cobro ? dialog.anotCobroButton : dialog.anotPagoButton).performClick();
            // The options dialog closes before the amount dialog opens.
            assertFalse(dialog.isShowing());
            AlertDialog amount = ShadowAlertDialog.getLatestAlertDialog();
            LinearLayout fields = (LinearLayout) shadowOf(amount).getView();
            ((EditText) fields.getChildAt(0)).setText("12,5");
            ((EditText) fields.getChildAt(1)).setText("PROPINA");
            yes();
            assertFalse(amount.isShowing());

            pendientes.operatorRestrictions = restriction;
            dialog = masOpciones(screen);
            (cobro ? dialog.anotCobroButton : dialog.anotPagoButton).performClick();
            assertTrue(dialog.isShowing());
            // When restricted, the click keeps the options dialog open and opens no new alert, so
            // the latest is still the earlier one.
            assertEquals(amount, ShadowAlertDialog.getLatestAlertDialog());
            dialog.dismiss();
            pendientes.operatorRestrictions = "";
        }
        // One row per mode, in id order, each with the amount stored as 12.5.
        assertEquals("COBRO 12.5 PROPINA,PAGO 12.5 PROPINA", value("SELECT GROUP_CONCAT(CONCAT_WS(' ', tipo, importe, concepto) ORDER BY id) FROM cobros_p1"));
    }

    @Test
    public void eachButtonSendsItsCodeToTheScreenThatHandlesIt() {
        // The extra buttons are only there with showExtraButtons on.
        Menu.showExtraButtons = true;
        pendientes screen = start();
        // Each pair holds a button and the screen it should start; null means the click starts
        // nothing and the dialog stays open.
        Object[][] buttons = {{R.id.BT_GESTION, opciones.class}, {R.id.BT_EFECTIVO, config.class}, {R.id.BT_CAJONAUT, config.class},
                {R.id.BT_ALBCPRA, albcpra.class}, {R.id.button11, mesas.class}, {R.id.BT_FICHAR, null}, {R.id.BT_RESERVAS, null}};
        for (Object[] button : buttons) {
            MoreOptionsDialog dialog = masOpciones(screen);
            dialog.findViewById((Integer) button[0]).performClick();
            assertEquals(button[1] == null, dialog.isShowing());
            android.content.Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(button[1] == null ? null : ((Class<?>) button[1]).getName(), started == null ? null : started.getComponent().getClassName());
        }
        // Both report buttons close the dialog and add an ImprimirInformesCierreFragment.
        for (int report : new int[]{R.id.BT_INFORMES, R.id.BT_CERRAR_CAJA}) {
            MoreOptionsDialog dialog = masOpciones(screen);
            dialog.findViewById(report).performClick();
            assertFalse(dialog.isShowing());
            // Commits the pending add so the fragment can be found.
            screen.getFragmentManager().executePendingTransactions();
            ImprimirInformesCierreFragment fragment = null;
            // The loop keeps the last fragment; the cast fails if any other kind is present.
            for (android.app.Fragment shown : screen.getFragmentManager().getFragments()) {
                fragment = (ImprimirInformesCierreFragment) shown;
            }
            assertTrue(fragment.isAdded());
            // Removing it now lets the next iteration see only its own fragment.
            screen.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
    }

    @Test
    public void variosMasOpensEachOrderScreenAndClosesTheDialog() {
        pendientes screen = start();
        // In the order of the buttons in the first group of the orders dialog.
        Class<?>[] screens = {descuento.class, nomtarifas.class, detallescomanda.class, objetos_lista.class, operarios.class};
        for (int button = 0; button < screens.length; button++) {
            MoreOptionsDialog dialog = masOpciones(screen);
            dialog.moreButton.performClick();
            MasOpcionesPedidosDialog pedidos = (MasOpcionesPedidosDialog) ShadowDialog.getLatestDialog();
            ViewGroup buttons = (ViewGroup) pedidos.findViewById(android.R.id.content);
            ((ViewGroup) buttons.getChildAt(0)).getChildAt(button).performClick();
            // Each choice closes both the options dialog and the orders dialog.
            assertFalse(dialog.isShowing());
            assertFalse(pedidos.isShowing());
            assertEquals(screens[button].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void traspasosOpensTheStoreTransfers() throws Exception {
        // One transfer row to check the list's format.
        sql("DELETE FROM traspasos", "INSERT INTO traspasos (fecha, origen, destino, articulo, cantidad) VALUES ('2026-12-01', 'CENTRAL', 'BAR', 'AGUA', 24)");
        pendientes screen = start();
        MoreOptionsDialog dialog = masOpciones(screen);
        dialog.findViewById(R.id.button14).performClick();
        assertFalse(dialog.isShowing());
        android.content.Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(TraspasosAlmacenesActivity.class.getName(), started.getComponent().getClassName());
        // Fields are joined by two spaces, in column order.
        assertEquals("2026-12-01  CENTRAL  BAR  AGUA  24;", PedidosTest.rows(Robolectric.buildActivity(TraspasosAlmacenesActivity.class, started).setup().get()));
    }
}
