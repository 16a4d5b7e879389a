/*
 * Drives the maintenance activity inicial against a MariaDB database. Each destructive button asks
 * for confirmation and then works behind a progress dialog, after which the tests check the
 * affected tables. The tests also cover the two forms the activity opens through intents, MySQL
 * password generation, the button search and the ping status lines. A fresh activity is built
 * before every test and destroyed after it.
 */
package com.bratatix.tpvand2.utilidades_apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratatix.loomis_pda.R;
import com.bratatix.tpvand2.AppTest;
import com.bratatix.tpvand2.Utils2;

import java.sql.DriverManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.AppConfig;

public class InicialTest extends AppTest {
    ActivityController<inicial> controller;
    inicial activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(inicial.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        controller.destroy();
    }

    /** Clicks the button, answers SI and waits for the progress dialog to close. */
    void confirmAndWait(int button) throws Exception {
        activity.findViewById(button).performClick();
        yes();
        // The action completes only once its progress dialog closes, so asserting any earlier
        // could read the tables before they change.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void borrarTodosLosDatosEmptiesCobrosOrShowsTheError() throws Exception {
        sql("INSERT INTO cobros_p1 (tipo, importe) VALUES ('COBRO', 5)");
        confirmAndWait(R.id.BT_BORRAR_TODO);
        assertEquals(0L, value("SELECT COUNT(*) FROM cobros_p1"));
        // The command starts as DELETE FROM, and ticking the truncate check switches it to
        // TRUNCATE TABLE.
        assertEquals("DELETE FROM", activity.clearCommand);

        activity.truncateCheck.setChecked(true);
        // Renaming the table makes the clear statement fail, which should raise an alert titled
        // Error. The finally block renames the table back, so later tests still find it even if an
        // assertion fails.
        sql("RENAME TABLE cobros_p1 TO cobros_p1_aparte");
        try {
            confirmAndWait(R.id.BT_BORRAR_TODO);
            waitFor(() -> "Error".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
            assertEquals("TRUNCATE TABLE", activity.clearCommand);
        } finally {
            sql("RENAME TABLE cobros_p1_aparte TO cobros_p1");
        }
    }

    @Test
    public void borrarFichadasYComprasClearTheirTable() throws Exception {
        // Each button clears only its own table: fichadas is emptied while the albcpra row
        // survives until its own button is pressed.
        sql("DELETE FROM albcpra", "INSERT INTO fichadas (operario) VALUES (1)", "INSERT INTO albcpra (proveedor) VALUES ('P')");
        confirmAndWait(R.id.BT_BORRAR_FICHADAS);
        assertEquals(0L, value("SELECT COUNT(*) FROM fichadas"));
        assertEquals(1L, value("SELECT COUNT(*) FROM albcpra"));
        confirmAndWait(R.id.BT_BORRAR_COMPRAS);
        assertEquals(0L, value("SELECT COUNT(*) FROM albcpra"));
    }

    @Test
    public void resetZonasLeavesTheDefaultZone() throws Exception {
        sql("INSERT INTO zonas (nombre) VALUES ('TERRAZA')", "INSERT INTO mesas (nombre, sala) VALUES ('M1', 1)",
                "INSERT INTO tarifas_horas (tarifa) VALUES (2)", "INSERT INTO objetos (nombre) VALUES ('O')");
        confirmAndWait(R.id.BT_RESET_ZONAS);
        // The reset leaves exactly one zone, named ZONA 1, and empties mesas, tarifas_horas and
        // objetos.
        assertEquals("ZONA 1", value("SELECT GROUP_CONCAT(nombre) FROM zonas"));
        assertEquals(0L, value("SELECT COUNT(*) FROM mesas"));
        assertEquals(0L, value("SELECT COUNT(*) FROM tarifas_horas"));
        assertEquals(0L, value("SELECT COUNT(*) FROM objetos"));
    }

    @Test
    public void mesasSinZonaDeletesOrphansOnEitherConnection() throws Exception {
        // Only zone 7 exists, so the table in sala 8 is an orphan and BUENA must be the only table
        // left.
        sql("DELETE FROM zonas", "DELETE FROM mesas", "INSERT INTO zonas (ID, nombre) VALUES (7, 'SALON')",
                "INSERT INTO mesas (nombre, sala) VALUES ('BUENA', 7), ('HUERFANA', 8)");
        confirmAndWait(R.id.BT_MESAS_SIN_ZONA);
        assertEquals("BUENA", value("SELECT GROUP_CONCAT(nombre) FROM mesas"));

        sql("INSERT INTO mesas (nombre, sala) VALUES ('HUERFANA', 9)");
        // The flag is static and shared across tests, so it is restored in finally to keep the
        // other connection path from carrying over into later tests.
        inicial.usePrimaryExecution = false;
        try {
            confirmAndWait(R.id.BT_MESAS_SIN_ZONA);
        } finally {
            inicial.usePrimaryExecution = true;
        }
        assertEquals("BUENA", value("SELECT GROUP_CONCAT(nombre) FROM mesas"));
    }

    @Test
    public void corregirPuntoVentaMovesRowsAndIgnoresBadText() throws Exception {
        // Two rows use point 3 and one row uses point 4. The new value "x" is not a number and
        // changes nothing, while " 5 " is accepted with its spaces and moves both rows from 3 to
        // 5, leaving 4 untouched.
        sql("DELETE FROM fampuestos", "INSERT INTO fampuestos (familia, puntoventa) VALUES (1, 3), (2, 3), (3, 4)");
        activity.findViewById(R.id.BT_CORREGIR_PUNTOVENTA).performClick();
        // The button only records an intent, so the form is built from that intent to run it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        corregir_puntoventa_fampuestos form = Robolectric.buildActivity(corregir_puntoventa_fampuestos.class, intent).setup().get();
        EditText oldNumber = form.findViewById(R.id.ET_NUM_PUNTOVENTA_ANTIGUO);
        EditText newNumber = form.findViewById(R.id.ET_NUM_PUNTOVENTA_NUEVO);
        oldNumber.setText("3");
        newNumber.setText("x");
        form.findViewById(R.id.BT_CORREGIR).performClick();
        assertEquals(2L, value("SELECT COUNT(*) FROM fampuestos WHERE puntoventa=3"));
        newNumber.setText(" 5 ");
        form.findViewById(R.id.BT_CORREGIR).performClick();
        assertEquals(2L, value("SELECT COUNT(*) FROM fampuestos WHERE puntoventa=5"));
        assertEquals(1L, value("SELECT COUNT(*) FROM fampuestos WHERE puntoventa=4"));
    }

    @Test
    public void cambiarIdsChangesIdsAndReportsRefusalsAndErrors() throws Exception {
        // Changing ID 1 to 10 succeeds and MAX becomes 10. The new ID "1a" is refused as not
        // valid. Changing 10 back to 2 collides with the existing row 2, and the database's
        // Duplicate message is expected inside the toast.
        sql("DELETE FROM fa011997", "DELETE FROM puestos", "INSERT INTO fa011997 (ID) VALUES (1), (2)", "INSERT INTO puestos (ID) VALUES (1)");
        activity.findViewById(R.id.BT_CAMBIAR_IDS).performClick();
        cambiar_ids screen = Robolectric.buildActivity(cambiar_ids.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        screen.oldFaIdField.setText("1");
        screen.newFaIdField.setText("10");
        screen.findViewById(R.id.BT_CAMBIAR_FA).performClick();
        yes();
        assertEquals("CAMBIADO CORRECTAMENTE", ShadowToast.getTextOfLatestToast());
        assertEquals(10, value("SELECT MAX(ID) FROM fa011997"));

        screen.oldPuestoIdField.setText("1");
        screen.newPuestoIdField.setText("1a");
        screen.findViewById(R.id.BT_CAMBIAR_PUESTO).performClick();
        yes();
        assertEquals("NO SE PUDO CAMBIAR: ID NO VALIDO", ShadowToast.getTextOfLatestToast());

        screen.newFaIdField.setText("2");
        screen.oldFaIdField.setText("10");
        screen.findViewById(R.id.BT_CAMBIAR_FA).performClick();
        yes();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("NO SE PUDO CAMBIAR: ") && ShadowToast.getTextOfLatestToast().contains("Duplicate"));
    }

    @Test
    public void generarClaveMysqlSetsAPasswordThatLogsIn() throws Exception {
        activity.findViewById(R.id.BT_CLAVE_MYSQL).performClick();
        yes();
        String shown = message(ShadowAlertDialog.getLatestAlertDialog());
        // The password follows the seven characters of "CLAVE: " and must be 16 characters long.
        // Logging in as acceso_externo with it shows the password was actually set.
        String password = shown.substring(shown.indexOf("CLAVE: ") + 7);
        assertEquals(16, password.length());
        DriverManager.getConnection("jdbc:mariadb://localhost:3306/", "acceso_externo", password).close();
    }

    @Test
    public void searchShowsMatchingButtonsAndClearShowsAll() {
        ((EditText) activity.findViewById(R.id.ET_BUSCAR)).setText("borrar");
        // Buttons that do not match the search are hidden with GONE rather than INVISIBLE.
        // Clearing the search empties the field and shows every button again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.BT_BORRAR_FICHADAS).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.BT_CAMBIAR_IDS).getVisibility());
        activity.findViewById(R.id.BT_LIMPIAR_BUSQUEDA).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.BT_CAMBIAR_IDS).getVisibility());
        assertEquals("", ((EditText) activity.findViewById(R.id.ET_BUSCAR)).getText().toString());
    }

    @Test
    public void pingLinesShowRealResults() throws Exception {
        TextView result = activity.findViewById(R.id.TV_PING_RESULTADO);
        // The ping result arrives later, so the test polls for it. A success turns the line green
        // and the success count must be at least 1.
        waitFor(() -> result.getText().toString().equals("Ultimo resultado: SI"));
        assertEquals(Utils2.getColor(R.color.verde_loomis), result.getCurrentTextColor());
        assertTrue(((TextView) activity.findViewById(R.id.TV_PING_OK)).getText().toString().matches("Ping correctos: [1-9]\\d*"));
        assertTrue(((TextView) activity.findViewById(R.id.TV_PING_TIEMPO)).getText().toString().matches("Ultimo tiempo: \\d+ ms"));
        // The first activity is destroyed before the field is replaced, so @After destroys only
        // the rebuilt one.
        controller.destroy();

        // Port 1 is expected to refuse the connection. The activity is rebuilt so it starts with
        // this URL, and one failure turns the result line red.
        AppConfig.prefs().edit().putString("dbUrl", "jdbc:mariadb://localhost:1/tpv").commit();
        controller = Robolectric.buildActivity(inicial.class).setup();
        TextView failed = controller.get().findViewById(R.id.TV_PING_RESULTADO);
        waitFor(() -> failed.getText().toString().equals("Ultimo resultado: NO"));
        assertEquals(Utils2.getColor(R.color.rojo_loomis), failed.getCurrentTextColor());
        assertEquals("Ping fallidos: 1", ((TextView) controller.get().findViewById(R.id.TV_PING_FALLIDOS)).getText().toString());
    }
}
