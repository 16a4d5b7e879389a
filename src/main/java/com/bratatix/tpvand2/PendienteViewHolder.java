/*
 * parent keeps the PendientesAdapter passed at construction. The ten text views start null and
 * stay null until they are assigned.
 */
package com.bratatix.tpvand2;

import android.widget.TextView;

/**
 * Per-row view cache for PendientesAdapter.
 */
class PendienteViewHolder {
    final PendientesAdapter parent;
    TextView nParte;
    TextView sala;
    TextView mesa;
    TextView concepto;
    TextView tarifa;
    TextView tipoPda;
    TextView comensales;
    TextView hora;
    TextView totalCta;
    TextView operario;

    PendienteViewHolder(PendientesAdapter parent) {
        this.parent = parent;
    }
}
