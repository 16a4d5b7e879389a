/*
 * Shows a checklist of closing-report sections and prints the checked ones as text lines through
 * TicketPrinter. Views are bound by ImprimirInformesCierreFragment_ViewBinding in onCreateView and
 * released in onDestroyView. onCheckedChanged keeps the print button and the operator spinner in
 * step with the boxes. onOperarioSelected stores the spinner choice that printing uses, and cancel
 * removes the fragment.
 */
package com.bratatix.tpvand2.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.bratatix.loomis_pda.R;
import com.bratatix.tpvand2.DbConnection;
import com.bratatix.tpvand2.ListSpinnerOwner;
import com.bratatix.tpvand2.TextSizeArrayAdapter;
import com.bratatix.tpvand2.Utils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import printer.TicketPrinter;
import ui.MessageUtils;

/**
 * Chooses the sections of the closing reports and prints them.
 */
public class ImprimirInformesCierreFragment extends Fragment implements ListSpinnerOwner {
    Button printButton;
    Button cancelButton;
    CheckBox desgloseIvaCheck;
    CheckBox articulosFamiliasCheck;
    CheckBox articulosMasVendidosCheck;
    CheckBox familiasMasVendidasCheck;
    CheckBox gruposFamiliasCheck;
    CheckBox cobrosPagosCheck;
    CheckBox pendienteCobroCheck;
    CheckBox BorradosCheck;
    CheckBox AnulacionesCheck;
    CheckBox DescuentosCheck;
    CheckBox ConsumicionesCheck;
    CheckBox ventasZonasCheck;
    CheckBox rotacionMesasCheck;
    CheckBox ventasHorariasCheck;
    CheckBox ventasOperarioCheck;
    Spinner ventasOperarioSpinner;
    CheckBox produccionOperarioCheck;
    CheckBox produccionOperarioDetalleArticuloCheck;
    CheckBox detalleDatafonoCheck;
    CheckBox entradasSalidasEfectivoCheck;
    CheckBox resumenTarifasCheck;
    /**
     * Operator name stored by onOperarioSelected; it stays null until that method runs.
     */
    String operario;
    /**
     * unbind() in onDestroyView clears the bound view fields, so they must not be used after the
     * view is destroyed.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.imprimir_informes_cierre, container, false);
        // Binding has to come first, because the spinner and check box fields used below are set
        // by it.
        unbinder = new ImprimirInformesCierreFragment_ViewBinding(this, view);
        // Fills the spinner with operator names in id order; TextSizeArrayAdapter also receives
        // this fragment as its ListSpinnerOwner.
        ventasOperarioSpinner.setAdapter(new TextSizeArrayAdapter(this, getActivity(), android.R.layout.simple_spinner_item,
                Utils2.column(DbConnection.rows("SELECT nombre FROM operarios ORDER BY id"), 0)));
        // Runs once so that the initial enabled states match the boxes as inflated, before any box
        // is toggled.
        onCheckedChanged();
        return view;
    }

    CheckBox[] checks() {
        // The order of this array is the order in which the sections are printed.
        return new CheckBox[]{desgloseIvaCheck, articulosFamiliasCheck, articulosMasVendidosCheck, familiasMasVendidasCheck,
                gruposFamiliasCheck, cobrosPagosCheck, pendienteCobroCheck, BorradosCheck, AnulacionesCheck, DescuentosCheck,
                ConsumicionesCheck, ventasZonasCheck, rotacionMesasCheck, ventasHorariasCheck, ventasOperarioCheck,
                produccionOperarioCheck, produccionOperarioDetalleArticuloCheck, detalleDatafonoCheck,
                entradasSalidasEfectivoCheck, resumenTarifasCheck};
    }

    /** Print is enabled while any box is checked, the operator spinner while its box is. */
    void onCheckedChanged() {
        boolean any = false;
        for (CheckBox check : checks()) {
            // The result is true if at least one box is checked and false when none is.
            any |= check.isChecked();
        }
        printButton.setEnabled(any);
        ventasOperarioSpinner.setEnabled(ventasOperarioCheck.isChecked());
    }

    void onOperarioSelected() {
        operario = (String) ventasOperarioSpinner.getSelectedItem();
    }

    void onPrintButtonClick() {
        List<String> lines = new ArrayList<>();
        lines.add("INFORMES DE CIERRE " + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        for (CheckBox check : checks()) {
            if (!check.isChecked()) continue;
            // Each section line is the box's label; the operator section adds ': ' and the stored
            // operator name.
            lines.add(check.getText() + (check == ventasOperarioCheck ? ": " + Utils2.safeString(operario) : ""));
            // Both the cobros-pagos and the cash in/out sections add the same per-tipo totals from
            // cobros_p1, as indented 'tipo: sum' lines, so checking both prints those totals
            // twice.
            if (check == cobrosPagosCheck || check == entradasSalidasEfectivoCheck) {
                for (String[] total : DbConnection.rows("SELECT tipo, SUM(importe) FROM cobros_p1 GROUP BY tipo ORDER BY tipo")) {
                    lines.add("  " + total[0] + ": " + total[1]);
                }
            }
        }
        // Any exception from printing is shown as a message instead of propagating, and the
        // fragment stays on screen.
        try {
            TicketPrinter.print(getActivity(), lines);
        } catch (Exception e) {
            MessageUtils.show("Error: " + e.getMessage());
        }
    }

    void onCancelButtonClick() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
