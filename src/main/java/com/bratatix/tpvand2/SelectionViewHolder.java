/*
 * Holds the checkbox and text view of one SelectionAdapter row, along with a reference to that
 * adapter.
 */
package com.bratatix.tpvand2;

import android.widget.CheckBox;
import android.widget.TextView;

public class SelectionViewHolder {
    final SelectionAdapter parent;

    CheckBox checkBox;

    TextView textView;




    public SelectionViewHolder(SelectionAdapter parent){
        this.parent = parent;
    }
}
