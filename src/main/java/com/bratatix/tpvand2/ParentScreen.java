/*
 * Handles a key code that comes with two further string arguments.
 */
package com.bratatix.tpvand2;

public interface ParentScreen {
    void onKey(String code, String a, String b);
}
