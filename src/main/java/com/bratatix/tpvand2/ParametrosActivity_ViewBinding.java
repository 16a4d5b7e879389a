/*
 * Wires the borrarButton of the given source view to the activity by hand, in the form of a
 * Butterknife Unbinder that can be undone once.
 */
package com.bratatix.tpvand2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.loomis_pda.R;

/**
 * Connects the BORRAR button to onBorrarButtonClick, and undoes this in unbind.
 */
public class ParametrosActivity_ViewBinding implements Unbinder {
    private ParametrosActivity target;

    private View borrarButtonView;

    public ParametrosActivity_ViewBinding(final ParametrosActivity target, View source) {
        this.target = target;
        // The text names the bound method and appears in the error findRequiredView raises when
        // the view is missing.
        View view = Utils.findRequiredView(source, R.id.borrarButton, "method 'onBorrarButtonClick'");
        borrarButtonView = view;
        view.setOnClickListener(new BorrarButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Removing the listener drops its references to this binding and to the activity.
        borrarButtonView.setOnClickListener(null);
        borrarButtonView = null;
    }
}
