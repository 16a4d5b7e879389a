package com.bratatix.tpvand2;

public class AppFlags {
    public static boolean a;
    public static boolean b;
}
