package com.bratatix.tpvand2;

public class TextScale {
    public static double t = 150;
    public static double k = 60;
    public static double G = 20;
    public static double spinnerTextSize = 20;
    public static double pendientesTextSize = 24;
}
