/*
 * Screen helpers that read the system Resources, so their results follow the device display and
 * not any app context.
 */
package bf;

import android.content.res.Configuration;
import android.content.res.Resources;

public class LayoutUtils {
    /** Density-independent pixels to pixels. */
    public static int dpToPx(double dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15.
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** True on a small screen. */
    public static boolean isSmallScreen() {
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }
}
