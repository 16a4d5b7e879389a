/*
 * Builds button backgrounds as a GradientDrawable filled with one colour and given a 2-pixel
 * stroke of a second colour. highlightedButton and loomisButton pass their two colours straight to
 * button, so all three return the same kind of drawable.
 */
package m8;

import android.graphics.drawable.GradientDrawable;

/** Button backgrounds: the fill colour framed by the border colour. */
public class ButtonDrawables {
    public static GradientDrawable button(int fill, int border, Object a, Object b, boolean c) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setStroke(2, border);
        return drawable;
    }

    public static GradientDrawable highlightedButton(int fill, int border, Object a, Object b, Object c, boolean d) {
        return button(fill, border, a, b, d);
    }

    public static GradientDrawable loomisButton(int fill, int border, Object a, Object b) {
        return button(fill, border, a, b, false);
    }
}
