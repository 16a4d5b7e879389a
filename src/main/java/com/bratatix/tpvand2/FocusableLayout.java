package com.bratatix.tpvand2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A layout that hides the soft keyboard when its background is tapped. */
public class FocusableLayout extends LinearLayout {
    final Context context;

    public FocusableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setClickable(true);
        setOnClickListener(new HideKeyboardClickListener(this));
    }

    View getCurrentFocus() {
        return findFocus();
    }
}
