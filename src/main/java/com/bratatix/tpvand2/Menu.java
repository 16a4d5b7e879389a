/*
 * Process-wide flag kept as a static field, false until some code sets it.
 */
package com.bratatix.tpvand2;

public class Menu {
    public static boolean showExtraButtons;
}
