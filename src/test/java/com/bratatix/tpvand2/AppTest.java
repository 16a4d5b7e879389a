package com.bratatix.tpvand2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import settings.AppConfig;

/** Runs under Robolectric against the local MariaDB, with the app's statics at their defaults. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetState() {
        AppConfig.prefs().edit().clear().commit();
        pendientes.operatorRestrictions = "";
        pendientes.accountType = "1";
        pendientes.useSyncDb = false;
        DbConnection.fifthColumn = false;
        DbConnection.I = "";
        Menu.showExtraButtons = false;
    }

    /** Lets Butter Knife's debounce re-enable clicks before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs statements on the app's connection. */
    public static void sql(String... statements) throws Exception {
        for (String statement : statements) {
            DbConnection.execute(statement);
        }
    }

    public static Object value(String query) {
        return DbConnection.queryValue(query);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Presses a button of the latest alert dialog and returns that dialog. */
    public static AlertDialog press(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    public static AlertDialog yes() {
        return press(DialogInterface.BUTTON_POSITIVE);
    }

    public static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
