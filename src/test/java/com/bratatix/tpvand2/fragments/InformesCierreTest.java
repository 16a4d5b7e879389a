/*
 * Tests the closing-report fragment that the sales screen opens for the keys INF and CR. The
 * checkboxes enable the print button and the operator spinner, printing appends only the checked
 * sections and their database totals to ticket.txt, and cancelling removes the fragment and
 * unbinds its views once. Each test starts from two seeded operators and a fragment that is
 * already attached, with the main looper idle.
 */
package com.bratatix.tpvand2.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bratatix.tpvand2.AppTest;
import com.bratatix.tpvand2.TextScale;
import com.bratatix.tpvand2.pendientes;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The closing reports, opened from the sales screen. */
public class InformesCierreTest extends AppTest {
    pendientes screen;
    ImprimirInformesCierreFragment fragment;

    @Before
    public void open() throws Exception {
        // Seeds exactly two operators, so the tests can expect LUIS at spinner position 1.
        sql("DELETE FROM operarios", "INSERT INTO operarios (nombre) VALUES ('ANA'), ('LUIS')");
        screen = Robolectric.buildActivity(pendientes.class).setup().get();
        // The key only commits a fragment transaction. Executing the pending transactions attaches
        // the fragment so that get(0) finds it, and idling the looper runs the work posted to the
        // main thread before any view is inspected.
        screen.onKey("INF", "", "");
        screen.getFragmentManager().executePendingTransactions();
        fragment = (ImprimirInformesCierreFragment) screen.getFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checksEnablePrintAndTheOperatorSpinner() {
        for (CheckBox check : fragment.checks()) {
            assertFalse(check.isChecked());
        }
        // Print stays disabled until at least one section is checked, and it is disabled again
        // once every check is cleared. The operator check alone controls whether the spinner is
        // enabled.
        assertFalse(fragment.printButton.isEnabled());
        fragment.resumenTarifasCheck.setChecked(true);
        assertTrue(fragment.printButton.isEnabled());
        assertFalse(fragment.ventasOperarioSpinner.isEnabled());
        fragment.ventasOperarioCheck.setChecked(true);
        assertTrue(fragment.ventasOperarioSpinner.isEnabled());
        fragment.resumenTarifasCheck.setChecked(false);
        fragment.ventasOperarioCheck.setChecked(false);
        assertFalse(fragment.printButton.isEnabled());
        assertFalse(fragment.ventasOperarioSpinner.isEnabled());

        TextView row = (TextView) fragment.ventasOperarioSpinner.getAdapter().getDropDownView(1, null, fragment.ventasOperarioSpinner);
        assertEquals("LUIS", row.getText().toString());
        // The dropdown row size is 8 plus the rounded spinner scale; for example, a scale of 11.6
        // rounds to 12, which gives 20.
        assertEquals(8 + Math.round(TextScale.spinnerTextSize), row.getTextSize(), 0.01);
        assertEquals(Color.BLACK, row.getCurrentTextColor());
    }

    @Test
    public void printWritesTheCheckedSectionsWithTheirData() throws Exception {
        // The cobros section is expected to total the amounts per tipo: COBRO is 10 + 2.5 = 12.5
        // and PAGO is 4.
        sql("DELETE FROM cobros_p1", "INSERT INTO cobros_p1 (tipo, importe) VALUES ('COBRO', 10), ('COBRO', 2.5), ('PAGO', 4)");
        File ticket = new File(screen.getFilesDir(), "ticket.txt");
        // The printer appends to ticket.txt, so the file is deleted first; this makes the first
        // line read the header of this print.
        ticket.delete();
        fragment.cobrosPagosCheck.setChecked(true);
        fragment.ventasOperarioCheck.setChecked(true);
        fragment.ventasOperarioSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.printButton.performClick();
        List<String> lines = Files.readAllLines(ticket.toPath());
        assertTrue(lines.get(0).startsWith("INFORMES DE CIERRE "));
        // Only the two checked sections appear after the header, with cobros printed before the
        // operator section.
        assertEquals(List.of("COBROS Y PAGOS", "  COBRO: 12.5", "  PAGO: 4", "VENTAS POR OPERARIO: LUIS"), lines.subList(1, lines.size()));

        // With no operators the spinner is empty, so the section prints an empty name. The CR key
        // attaches a second fragment at index 1, because the first one is still added.
        sql("DELETE FROM operarios");
        screen.onKey("CR", "", "");
        screen.getFragmentManager().executePendingTransactions();
        ImprimirInformesCierreFragment noOperators = (ImprimirInformesCierreFragment) screen.getFragmentManager().getFragments().get(1);
        noOperators.ventasOperarioCheck.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        noOperators.printButton.performClick();
        lines = Files.readAllLines(ticket.toPath());
        // This print is appended after the earlier one, so only the last line is checked.
        assertEquals("VENTAS POR OPERARIO: ", lines.get(lines.size() - 1));
    }

    @Test
    public void cancelRemovesTheFragmentAndUnbindsOnce() {
        // The second click must not fail even though the first one has already removed the
        // fragment.
        fragment.cancelButton.performClick();
        fragment.cancelButton.performClick();
        screen.getFragmentManager().executePendingTransactions();
        assertFalse(fragment.isAdded());
        // printButton is null after removal because unbinding clears the bound views. A further
        // unbind then throws IllegalStateException, which shows the fragment was unbound exactly
        // once.
        assertNull(fragment.printButton);
        try {
            fragment.unbinder.unbind();
            fail("a second unbind passed");
        } catch (IllegalStateException expected) {
        }
    }
}
