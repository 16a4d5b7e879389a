/*
 * Process-wide switches kept as static fields, false until some code sets them.
 */
package com.bratatix.tpvand2;

public class AppFlags {
    public static boolean plainButtons;
    public static boolean loomisStyle;
}
