/*
 * Keeps one boolean per name, indexed by position, and builds each row in code from a check box
 * and a label. Rows are recycled through the SelectionViewHolder kept in the row's tag, so getView
 * must rebind both the check state and its listener for the position shown. The checked array is
 * the only record of the choices.
 */
package com.bratatix.tpvand2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Names with a check each. */
public class SelectionAdapter extends BaseAdapter {
    final Context context;
    final List<String> names;
    final boolean[] checked;

    public SelectionAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
        // Sized from the list at construction, with every entry false.
        this.checked = new boolean[names.size()];
    }

    public int getCount() {
        return names.size();
    }

    public Object getItem(int position) {
        return names.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        SelectionViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            holder = new SelectionViewHolder(this);
            holder.checkBox = new CheckBox(context);
            holder.textView = new TextView(context);
            row.addView(holder.checkBox);
            row.addView(holder.textView);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (SelectionViewHolder) convertView.getTag();
        }
        // The old listener is removed first. Otherwise setChecked on a recycled row would write
        // this row's state into the position the row showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checked[position]);
        // The lambda captures this position, so a toggle updates only the entry of the row now
        // shown.
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> checked[position] = isChecked);
        holder.textView.setText(names.get(position));
        return convertView;
    }
}
