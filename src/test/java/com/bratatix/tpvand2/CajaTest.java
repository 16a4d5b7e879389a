/*
 * Drives the cash screen built with a cierreNumber extra, filling the CAMBIO INICIAL dialog's
 * per-denomination fields and checking the shown total, the stored counts and the refusal toasts.
 * It also clears cajonaut through a confirmation alert and reads the rows and logs with SQL. The
 * parameters screen's reset and its click debounce are covered, along with keyboard hiding and the
 * device id. Settings and statics start from AppTest's reset. Tests that expect a toast idle the
 * main looper before reading it.
 */
package com.bratatix.tpvand2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bratatix.loomis_pda.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.AppConfig;

/** The cash screen (config), the parameters screen and the device id. */
public class CajaTest extends AppTest {
    /**
     * setup() takes the activity through create, start and resume; 0 serves as an open closing and
     * 4 as one already closed, as the refusal test shows.
     */
    config start(int cierreNumber) {
        return Robolectric.buildActivity(config.class, new Intent(RuntimeEnvironment.getApplication(), config.class)
                .putExtra("cierreNumber", cierreNumber)).setup().get();
    }

    /** Opens CAMBIO INICIAL, types the counts and confirms. */
    static ConfirmDialog enterCounts(config screen, int denomination, String count) {
        screen.findViewById(R.id.BT_CAMBIO_INICIAL).performClick();
        // Must run straight after the click, since it takes whatever dialog was shown last.
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Fields are keyed by denomination value, not by position.
        dialog.listener.fields.get(denomination).setText(count);
        dialog.confirmButton.performClick();
        return dialog;
    }

    @Test
    public void cambioInicialStoresTheCountsAndShowsTheTotal() {
        config screen = start(0);
        screen.findViewById(R.id.BT_CAMBIO_INICIAL).performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // One field per denomination, fifteen in all.
        assertEquals(15, dialog.listener.fields.size());
        dialog.listener.fields.get(5000).setText("2");
        dialog.listener.fields.get(20).setText("3");
        dialog.confirmButton.performClick();
        assertFalse(dialog.isShowing());
        // Denominations are in cents: 2 × 5000 + 3 × 20 = 10060, shown as 100.60.
        assertEquals("100.60", screen.cambioInicialEditText.getText().toString());
        // Counts are kept as Long per denomination.
        assertEquals(Long.valueOf(3), screen.cambioInicialContent.get(20));

        screen.findViewById(R.id.BT_CAMBIO_INICIAL).performClick();
        // Reopening the dialog pre-fills each field from the stored counts.
        assertEquals("2", ((ConfirmDialog) ShadowDialog.getLatestDialog()).listener.fields.get(5000).getText().toString());
    }

    @Test
    public void cambioInicialIsRefusedAfterTheClosingOrWhenTheSettingIsOff() {
        config closed = start(4);
        enterCounts(closed, 100, "5");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No se permite modificar el cambio inicial de un cierre"));
        // A refused edit leaves the total empty and every count at 0, not missing.
        assertEquals("", closed.cambioInicialEditText.getText().toString());
        assertEquals(Long.valueOf(0), closed.cambioInicialContent.get(100));

        // With allowCambioInicialEdit off, even an open closing refuses, and the toast points the
        // user to MAS OPCIONES.
        AppConfig.prefs().edit().putString("allowCambioInicialEdit", "false").commit();
        config open = start(0);
        enterCounts(open, 100, "5");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("MAS OPCIONES"));
        assertEquals(Long.valueOf(0), open.cambioInicialContent.get(100));
    }

    @Test
    public void borrarCajonautTruncatesOrDeletesAndLogs() throws Exception {
        // logos is emptied so GROUP_CONCAT later sees only this test's action.
        sql("DELETE FROM logos", "INSERT INTO cajonaut (denominacion, cantidad) VALUES (500, 1)");
        config screen = start(0);
        screen.findViewById(R.id.BT_BORRAR_CAJONAUT).performClick();
        yes();
        assertEquals(0L, value("SELECT COUNT(*) FROM cajonaut"));
        assertEquals("DELCAJONAUT", value("SELECT GROUP_CONCAT(accion) FROM logos"));
        sql("INSERT INTO cajonaut (denominacion, cantidad) VALUES (500, 1)");
        // The id restarting at 1 shows the table was truncated, which resets the auto-increment.
        assertEquals(1, value("SELECT MAX(id) FROM cajonaut"));

        // Once a logos row carries a sync sequence, the next clear keeps the counter, so the
        // following insert gets id 2 instead of 1, and a second DELCAJONAUT is logged.
        sql("UPDATE logos SET __dbsync_seq = 1");
        screen.findViewById(R.id.BT_BORRAR_CAJONAUT).performClick();
        yes();
        sql("INSERT INTO cajonaut (denominacion, cantidad) VALUES (500, 1)");
        assertEquals(2, value("SELECT MAX(id) FROM cajonaut"));
        assertEquals(2L, value("SELECT COUNT(*) FROM logos WHERE accion = 'DELCAJONAUT'"));
    }

    @Test
    public void borrarCajonautShowsTheError() throws Exception {
        config screen = start(0);
        // Renaming the table makes the clear fail; finally renames it back so later tests still
        // find cajonaut.
        sql("RENAME TABLE cajonaut TO cajonaut_aparte");
        try {
            screen.findViewById(R.id.BT_BORRAR_CAJONAUT).performClick();
            yes();
            assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            sql("RENAME TABLE cajonaut_aparte TO cajonaut");
        }
    }

    @Test
    public void tappingTheBackgroundHidesTheKeyboard() {
        config screen = start(0);
        EditText field = screen.cambioInicialEditText;
        field.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(field, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Tapping the LY_CONFIG background must hide the soft keyboard opened above.
        screen.findViewById(R.id.LY_CONFIG).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void borrarParametrosClearsTheSettingsOncePerDebounce() {
        AppConfig.prefs().edit().putString("dbUser", "cajero").commit();
        ParametrosActivity screen = Robolectric.buildActivity(ParametrosActivity.class).setup().get();
        TextView shown = screen.findViewById(R.id.TV_PARAMETROS);
        // The parameters text echoes the stored value, not the default.
        assertTrue(shown.getText().toString().contains("USUARIO: cajero"));
        screen.findViewById(R.id.borrarButton).performClick();
        assertTrue(shown.getText().toString().contains("USUARIO: root\n"));
        // After clearing, dbUrl2 has nothing stored and shows dbUrl's default through its
        // fallback.
        assertTrue(shown.getText().toString().contains("URL SECUNDARIA: jdbc:mariadb://localhost:3306/tpv"));

        AppConfig.prefs().edit().putString("dbUser", "cajero").commit();
        // A second click inside the debounce window is ignored, so the stored user survives.
        screen.findViewById(R.id.borrarButton).performClick();
        assertEquals("cajero", AppConfig.dbUser.getString());
        // Idling the main looper ends the debounce, and the next click clears again.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.borrarButton).performClick();
        assertEquals("root", AppConfig.dbUser.getString());
    }

    @Test
    public void deviceIdComesFromThePaddedAndroidId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "abcdef0123456");
        // Pins the id derived from a known ANDROID_ID, so any change in the derivation fails here.
        assertEquals("3757559509359210", DeviceIdUtils.getDeviceId());
    }
}
