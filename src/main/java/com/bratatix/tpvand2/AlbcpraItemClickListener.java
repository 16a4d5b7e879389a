package com.bratatix.tpvand2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Item click handler for the albcpra list.
 */
class AlbcpraItemClickListener implements AdapterView.OnItemClickListener {
    final albcpra owner;

    AlbcpraItemClickListener(albcpra owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int count, long id) {
        // The owner.F1() check blocks switching entries and shows the message instead. Otherwise
        // column 1 of row count in E2 is passed to f0, and the adapter is notified before P1 runs.
        if(!this.owner.F1()) {
            String entry = albcpra.E2[count][1];
            this.owner.f0(entry);
            ((BaseAdapter)this.owner.D1.getAdapter()).notifyDataSetChanged();
            this.owner.P1();
            return;
        }
        this.owner.w1("Entrada con cambios pendientes");
    }
}
