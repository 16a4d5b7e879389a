package com.bratatix.tpvand2;

/**
 * Shared size values kept as mutable statics, so a change reaches every later reader.
 */
public class TextScale {
    public static double buttonWidth = 150;
    public static double buttonHeight = 60;
    public static double buttonTextSize = 20;
    public static double spinnerTextSize = 20;
    public static double pendientesTextSize = 24;
}
