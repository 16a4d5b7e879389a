/*
 * Array adapter that styles both the closed spinner view and its drop-down rows as black text,
 * sized to the spinner text scale plus 8 pixels. Views that are not TextViews are returned as the
 * superclass built them.
 */
package com.bratatix.tpvand2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class TextSizeArrayAdapter extends ArrayAdapter {
    final ListSpinnerOwner owner;


    public TextSizeArrayAdapter(ListSpinnerOwner owner, Context context, int resource, List objects){
        super(context, resource, objects);
        this.owner = owner;
    }




    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The scale is rounded and then 8 is added, so a scale of 20.4 gives 28 pixels. Size
            // and colour are set on every call because recycled views pass through here again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8 + Math.round(TextScale.spinnerTextSize));
            textView.setTextColor(Color.BLACK);
            return view;
        }
        return view;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Uses the same sizing and colour as the drop-down, so the selected item matches the
            // list entries.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8 + Math.round(TextScale.spinnerTextSize));
            textView.setTextColor(Color.BLACK);
            return view;
        }
        return view;
    }
}
