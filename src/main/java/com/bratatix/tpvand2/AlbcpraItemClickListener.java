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
        // The owner.hasPendingChanges() check blocks switching entries and shows the message
        // instead. Otherwise column 1 of row count in rows is passed to loadNote, and the adapter
        // is notified before showLoaded runs.
        if(!this.owner.hasPendingChanges()) {
            String entry = albcpra.rows[count][1];
            this.owner.loadNote(entry);
            ((BaseAdapter)this.owner.list.getAdapter()).notifyDataSetChanged();
            this.owner.showLoaded();
            return;
        }
        this.owner.showMessage("Entrada con cambios pendientes");
    }
}
