package com.bratatix.tpvand2;

import android.view.View;

/**
 * Click handler that sets pendientes.accountType and then calls reloadAccounts on its owner.
 */
class PendientesClickListener implements View.OnClickListener {
    final pendientes owner;

    PendientesClickListener(pendientes owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // accountType is assigned first, so it already holds "6" when reloadAccounts runs.
        pendientes.accountType = "6";
        this.owner.reloadAccounts();
    }
}
