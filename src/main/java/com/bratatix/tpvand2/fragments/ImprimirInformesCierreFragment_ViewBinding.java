/*
 * Connects an inflated layout to an ImprimirInformesCierreFragment. For each required view, the
 * constructor looks it up by id, stores it typed in a fragment field, keeps its own untyped copy
 * and attaches a listener. Print and cancel clicks are debounced and go to onPrintButtonClick and
 * onCancelButtonClick. Every check box reports to the one onCheckedChanged method, and a spinner
 * selection goes to onOperarioSelected. unbind undoes this: it nulls the fragment's fields,
 * detaches each listener through the stored copies and drops them. Construct only after the layout
 * is inflated, and call unbind once, since a second call throws.
 */
package com.bratatix.tpvand2.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratatix.loomis_pda.R;

/**
 * Implements Unbinder so the fragment can keep this object as a handle and release every binding
 * with a single unbind call.
 */
public class ImprimirInformesCierreFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields and handlers are wired. It is non-null from construction until unbind;
     * once it is null, the binding counts as cleared and a second unbind throws.
     */
    private ImprimirInformesCierreFragment target;

    /**
     * Each View field below keeps the raw view a listener was attached to, so unbind can still
     * detach that listener after the fragment's own typed field has been set to null.
     */
    private View printButtonView;

    private View cancelButtonView;

    private View desgloseIvaCheckView;

    private View articulosFamiliasCheckView;

    private View articulosMasVendidosCheckView;

    private View familiasMasVendidasCheckView;

    private View gruposFamiliasCheckView;

    private View cobrosPagosCheckView;

    private View pendienteCobroCheckView;

    private View borradosCheckView;

    private View anulacionesCheckView;

    private View descuentosCheckView;

    private View consumicionesCheckView;

    private View ventasZonasCheckView;

    private View rotacionMesasCheckView;

    private View ventasHorariasCheckView;

    private View ventasOperarioCheckView;

    /**
     * Held as a plain View and cast to AdapterView in unbind, because the spinner carries an
     * item-selected listener rather than a checked-change one.
     */
    private View ventasOperarioSpinnerView;

    private View produccionOperarioCheckView;

    private View produccionOperarioDetalleArticuloCheckView;

    /**
     * Unlike its neighbours, this name does not end in CheckView; it pairs with the fragment field
     * detalleDatafonoCheck and the id DetalleDatafono.
     */
    private View detalleDatafonoView;

    private View entradasSalidasEfectivoCheckView;

    private View resumenTarifasCheckView;

    /**
     * source must be the inflated root containing every id below. For each view the steps run in a
     * fixed order: find, cast into the fragment field, remember the view, attach the listener. If
     * any lookup throws part way, fragment fields assigned earlier stay set and later ones are
     * never touched.
     */
    public ImprimirInformesCierreFragment_ViewBinding(final ImprimirInformesCierreFragment target, View source) {
        this.target = target;

        // view is a scratch variable reused for every lookup, so each step copies it into its own
        // field before the next findRequiredView overwrites it.
        View view;
        // The description string names the field and handler, so the exception Utils raises when
        // the id is absent from source points at the member to fix.
        view = Utils.findRequiredView(source, R.id.printButton, "field 'printButton' and method 'onPrintButtonClick'");
        // castView checks that the found view is a Button and throws with the description
        // otherwise, so changing the widget type in the layout fails here rather than on first
        // use.
        target.printButton = Utils.castView(view, R.id.printButton, "field 'printButton'", Button.class);
        printButtonView = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // current one, so a fast double tap calls onPrintButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPrintButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onCancelButtonClick'");
        target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
        cancelButtonView = view;
        // Cancel uses the named CancelButtonClickListener instead of an inline class; it has the
        // same debounced behaviour and ends in onCancelButtonClick.
        view.setOnClickListener(new CancelButtonClickListener(this, target));
        // Every check box below reports to the single no-argument method onCheckedChanged. The
        // fragment therefore cannot tell from the call which box changed or its new state, and
        // must read its fields instead. For example, ticking desgloseIvaCheck and then
        // ventasZonasCheck produces two identical calls.
        view = Utils.findRequiredView(source, R.id.desgloseIvaCheck, "field 'desgloseIvaCheck' and method 'onCheckedChanged'");
        target.desgloseIvaCheck = Utils.castView(view, R.id.desgloseIvaCheck, "field 'desgloseIvaCheck'", CheckBox.class);
        desgloseIvaCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.articulosFamiliasCheck, "field 'articulosFamiliasCheck' and method 'onCheckedChanged'");
        target.articulosFamiliasCheck = Utils.castView(view, R.id.articulosFamiliasCheck, "field 'articulosFamiliasCheck'", CheckBox.class);
        articulosFamiliasCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.articulosMasVendidosCheck, "field 'articulosMasVendidosCheck' and method 'onCheckedChanged'");
        target.articulosMasVendidosCheck = Utils.castView(view, R.id.articulosMasVendidosCheck, "field 'articulosMasVendidosCheck'", CheckBox.class);
        articulosMasVendidosCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.familiasMasVendidasCheck, "field 'familiasMasVendidasCheck' and method 'onCheckedChanged'");
        target.familiasMasVendidasCheck = Utils.castView(view, R.id.familiasMasVendidasCheck, "field 'familiasMasVendidasCheck'", CheckBox.class);
        familiasMasVendidasCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.gruposFamiliasCheck, "field 'gruposFamiliasCheck' and method 'onCheckedChanged'");
        target.gruposFamiliasCheck = Utils.castView(view, R.id.gruposFamiliasCheck, "field 'gruposFamiliasCheck'", CheckBox.class);
        gruposFamiliasCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.cobrosPagosCheck, "field 'cobrosPagosCheck' and method 'onCheckedChanged'");
        target.cobrosPagosCheck = Utils.castView(view, R.id.cobrosPagosCheck, "field 'cobrosPagosCheck'", CheckBox.class);
        cobrosPagosCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.pendienteCobroCheck, "field 'pendienteCobroCheck' and method 'onCheckedChanged'");
        target.pendienteCobroCheck = Utils.castView(view, R.id.pendienteCobroCheck, "field 'pendienteCobroCheck'", CheckBox.class);
        pendienteCobroCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new PendienteCobroCheckListener(this, target));
        // The id and the fragment field keep the capitalised spelling BorradosCheck, while the
        // binding's own field is borradosCheckView; on a rename, the id, the fragment field and
        // the description strings must stay in step with the layout and the fragment.
        view = Utils.findRequiredView(source, R.id.BorradosCheck, "field 'BorradosCheck' and method 'onCheckedChanged'");
        target.BorradosCheck = Utils.castView(view, R.id.BorradosCheck, "field 'BorradosCheck'", CheckBox.class);
        borradosCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.AnulacionesCheck, "field 'AnulacionesCheck' and method 'onCheckedChanged'");
        target.AnulacionesCheck = Utils.castView(view, R.id.AnulacionesCheck, "field 'AnulacionesCheck'", CheckBox.class);
        anulacionesCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.DescuentosCheck, "field 'DescuentosCheck' and method 'onCheckedChanged'");
        target.DescuentosCheck = Utils.castView(view, R.id.DescuentosCheck, "field 'DescuentosCheck'", CheckBox.class);
        descuentosCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.ConsumicionesCheck, "field 'ConsumicionesCheck' and method 'onCheckedChanged'");
        target.ConsumicionesCheck = Utils.castView(view, R.id.ConsumicionesCheck, "field 'ConsumicionesCheck'", CheckBox.class);
        consumicionesCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.ventasZonasCheck, "field 'ventasZonasCheck' and method 'onCheckedChanged'");
        target.ventasZonasCheck = Utils.castView(view, R.id.ventasZonasCheck, "field 'ventasZonasCheck'", CheckBox.class);
        ventasZonasCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.rotacionMesasCheck, "field 'rotacionMesasCheck' and method 'onCheckedChanged'");
        target.rotacionMesasCheck = Utils.castView(view, R.id.rotacionMesasCheck, "field 'rotacionMesasCheck'", CheckBox.class);
        rotacionMesasCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.ventasHorariasCheck, "field 'ventasHorariasCheck' and method 'onCheckedChanged'");
        target.ventasHorariasCheck = Utils.castView(view, R.id.ventasHorariasCheck, "field 'ventasHorariasCheck'", CheckBox.class);
        ventasHorariasCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.ventasOperarioCheck, "field 'ventasOperarioCheck' and method 'onCheckedChanged'");
        target.ventasOperarioCheck = Utils.castView(view, R.id.ventasOperarioCheck, "field 'ventasOperarioCheck'", CheckBox.class);
        ventasOperarioCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        // The spinner is cast to Spinner and, unlike the boxes around it, gets an AdapterView
        // item-selected listener.
        view = Utils.findRequiredView(source, R.id.ventasOperarioSpinner, "field 'ventasOperarioSpinner' and method 'onOperarioSelected'");
        target.ventasOperarioSpinner = Utils.castView(view, R.id.ventasOperarioSpinner, "field 'ventasOperarioSpinner'", Spinner.class);
        ventasOperarioSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selected, int position, long rowId) {
                target.onOperarioSelected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.produccionOperarioCheck, "field 'produccionOperarioCheck' and method 'onCheckedChanged'");
        target.produccionOperarioCheck = Utils.castView(view, R.id.produccionOperarioCheck, "field 'produccionOperarioCheck'", CheckBox.class);
        produccionOperarioCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.produccionOperarioDetalleArticuloCheck, "field 'produccionOperarioDetalleArticuloCheck' and method 'onCheckedChanged'");
        target.produccionOperarioDetalleArticuloCheck = Utils.castView(view, R.id.produccionOperarioDetalleArticuloCheck, "field 'produccionOperarioDetalleArticuloCheck'", CheckBox.class);
        produccionOperarioDetalleArticuloCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        // The id DetalleDatafono differs in case and suffix from the field detalleDatafonoCheck it
        // fills; the strings name the field, so errors point at the right member.
        view = Utils.findRequiredView(source, R.id.DetalleDatafono, "field 'detalleDatafonoCheck' and method 'onCheckedChanged'");
        target.detalleDatafonoCheck = Utils.castView(view, R.id.DetalleDatafono, "field 'detalleDatafonoCheck'", CheckBox.class);
        detalleDatafonoView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.entradasSalidasEfectivoCheck, "field 'entradasSalidasEfectivoCheck' and method 'onCheckedChanged'");
        target.entradasSalidasEfectivoCheck = Utils.castView(view, R.id.entradasSalidasEfectivoCheck, "field 'entradasSalidasEfectivoCheck'", CheckBox.class);
        entradasSalidasEfectivoCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.resumenTarifasCheck, "field 'resumenTarifasCheck' and method 'onCheckedChanged'");
        target.resumenTarifasCheck = Utils.castView(view, R.id.resumenTarifasCheck, "field 'resumenTarifasCheck'", CheckBox.class);
        resumenTarifasCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new ResumenTarifasCheckListener(this, target));
    }

    /**
     * Reverses the constructor in three passes: take and clear target, null every fragment view
     * field, then detach each listener and drop the stored view. Detaching matters because each
     * listener holds the fragment; without it, a view that outlived the fragment would keep it
     * reachable and could still call into it.
     */
    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the rest of the method use it
        // while the binding is already marked as cleared.
        ImprimirInformesCierreFragment target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once per
        // constructed binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, all of the fragment's view fields are null, so fragment code that
        // reads them after unbind gets null rather than a stale view.
        target.printButton = null;
        target.cancelButton = null;
        target.desgloseIvaCheck = null;
        target.articulosFamiliasCheck = null;
        target.articulosMasVendidosCheck = null;
        target.familiasMasVendidasCheck = null;
        target.gruposFamiliasCheck = null;
        target.cobrosPagosCheck = null;
        target.pendienteCobroCheck = null;
        target.BorradosCheck = null;
        target.AnulacionesCheck = null;
        target.DescuentosCheck = null;
        target.ConsumicionesCheck = null;
        target.ventasZonasCheck = null;
        target.rotacionMesasCheck = null;
        target.ventasHorariasCheck = null;
        target.ventasOperarioCheck = null;
        target.ventasOperarioSpinner = null;
        target.produccionOperarioCheck = null;
        target.produccionOperarioDetalleArticuloCheck = null;
        target.detalleDatafonoCheck = null;
        target.entradasSalidasEfectivoCheck = null;
        target.resumenTarifasCheck = null;

        // Listeners are detached through the views held here, not through the fragment fields
        // cleared above, which is why the binding keeps its own copies.
        printButtonView.setOnClickListener(null);
        printButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        ((CompoundButton) desgloseIvaCheckView).setOnCheckedChangeListener(null);
        desgloseIvaCheckView = null;
        ((CompoundButton) articulosFamiliasCheckView).setOnCheckedChangeListener(null);
        articulosFamiliasCheckView = null;
        ((CompoundButton) articulosMasVendidosCheckView).setOnCheckedChangeListener(null);
        articulosMasVendidosCheckView = null;
        ((CompoundButton) familiasMasVendidasCheckView).setOnCheckedChangeListener(null);
        familiasMasVendidasCheckView = null;
        ((CompoundButton) gruposFamiliasCheckView).setOnCheckedChangeListener(null);
        gruposFamiliasCheckView = null;
        ((CompoundButton) cobrosPagosCheckView).setOnCheckedChangeListener(null);
        cobrosPagosCheckView = null;
        ((CompoundButton) pendienteCobroCheckView).setOnCheckedChangeListener(null);
        pendienteCobroCheckView = null;
        ((CompoundButton) borradosCheckView).setOnCheckedChangeListener(null);
        borradosCheckView = null;
        ((CompoundButton) anulacionesCheckView).setOnCheckedChangeListener(null);
        anulacionesCheckView = null;
        ((CompoundButton) descuentosCheckView).setOnCheckedChangeListener(null);
        descuentosCheckView = null;
        ((CompoundButton) consumicionesCheckView).setOnCheckedChangeListener(null);
        consumicionesCheckView = null;
        ((CompoundButton) ventasZonasCheckView).setOnCheckedChangeListener(null);
        ventasZonasCheckView = null;
        ((CompoundButton) rotacionMesasCheckView).setOnCheckedChangeListener(null);
        rotacionMesasCheckView = null;
        ((CompoundButton) ventasHorariasCheckView).setOnCheckedChangeListener(null);
        ventasHorariasCheckView = null;
        ((CompoundButton) ventasOperarioCheckView).setOnCheckedChangeListener(null);
        ventasOperarioCheckView = null;
        ((AdapterView<?>) ventasOperarioSpinnerView).setOnItemSelectedListener(null);
        ventasOperarioSpinnerView = null;
        ((CompoundButton) produccionOperarioCheckView).setOnCheckedChangeListener(null);
        produccionOperarioCheckView = null;
        ((CompoundButton) produccionOperarioDetalleArticuloCheckView).setOnCheckedChangeListener(null);
        produccionOperarioDetalleArticuloCheckView = null;
        ((CompoundButton) detalleDatafonoView).setOnCheckedChangeListener(null);
        detalleDatafonoView = null;
        ((CompoundButton) entradasSalidasEfectivoCheckView).setOnCheckedChangeListener(null);
        entradasSalidasEfectivoCheckView = null;
        ((CompoundButton) resumenTarifasCheckView).setOnCheckedChangeListener(null);
        // Dropping this last stored view leaves the binding holding neither views nor the
        // fragment.
        resumenTarifasCheckView = null;
    }
}
