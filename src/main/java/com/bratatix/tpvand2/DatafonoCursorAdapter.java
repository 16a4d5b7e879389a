/*
 * Binds rows of a datafono result set to checkbox, id and name views and keeps the activity's
 * selectedIds set in step with the checkboxes. bindViews caches the views and attaches the
 * listener, and bind then fills them for each row, so bindViews must run first. Each checkbox
 * carries its row id as a tag, which is how the listener knows which id to add or remove.
 */
package com.bratatix.tpvand2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bratatix.loomis_pda.R;

import java.sql.ResultSet;
import java.sql.SQLException;

import adapters.RowBinder;

public class DatafonoCursorAdapter extends RowBinder<ResultSet> {
    final DatafonoListActivity activity;

    private int datafonoId;

    private CheckBox checkBox;

    private TextView idView;

    private TextView nombreView;




    /**
     * The id is read back from the tag, not from the shared datafonoId field, which holds
     * whichever row was bound last; id 0 is never added or removed.
     */
    private void onSelectionChanged(CompoundButton buttonView, boolean isChecked) {
        this.datafonoId = (Integer) buttonView.getTag();
        if (this.datafonoId != 0) {
            if (isChecked) {
                activity.selectedIds.add(Integer.valueOf(this.datafonoId));
            } else {
                activity.selectedIds.remove(Integer.valueOf(this.datafonoId));
            }
        }
    }


    @Override
    public void bindViews(Context context, View view, int position) {
        this.checkBox = (CheckBox) view.findViewById(R.id.selected);
        this.idView = (TextView) view.findViewById(R.id.id);
        this.nombreView = (TextView) view.findViewById(R.id.nombre);

        // The listener reads the id that bind tagged on its own checkbox when it fires.
        this.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectionChanged(buttonView, isChecked));
    }


    @Override
    public void bind(int position, ResultSet cursor) {
        try {
            this.datafonoId = cursor.getInt("id");
            // The tag is set before setChecked because setChecked can fire the listener, which
            // reads the tag; with the new id in place, it only re-adds or re-removes that same id,
            // leaving the set unchanged.
            this.checkBox.setTag(this.datafonoId);

            this.checkBox.setChecked(activity.selectedIds.contains(Integer.valueOf(this.datafonoId)));
            this.idView.setText("" + this.datafonoId);
            this.nombreView.setText(cursor.getString("nombre"));
        } catch (SQLException e) {
            // The SQLException is wrapped because bind declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }


    public DatafonoCursorAdapter(DatafonoListActivity activity) {
        this.activity = activity;
    }
}
