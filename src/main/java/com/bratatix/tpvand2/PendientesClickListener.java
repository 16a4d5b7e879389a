package com.bratatix.tpvand2;

import android.view.View;

/**
 * Click handler that sets pendientes.Yb and then calls X7 on its owner.
 */
class PendientesClickListener implements View.OnClickListener {
    final pendientes owner;

    PendientesClickListener(pendientes owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Yb is assigned first, so it already holds "6" when X7 runs.
        pendientes.Yb = "6";
        this.owner.X7();
    }
}
