package com.bratatix.tpvand2;

import android.content.Intent;

/** Starts the order screen chosen in MasOpcionesPedidosDialog and closes its MoreOptionsDialog. */
public class MoreOrderOptionsCallback {
    final MoreOptionsDialog owner;

    MoreOrderOptionsCallback(MoreOptionsDialog owner) {
        this.owner = owner;
    }

    public void open(Class<?> screen) {
        owner.cx.startActivity(new Intent(owner.cx, screen));
        owner.dismiss();
    }
}
