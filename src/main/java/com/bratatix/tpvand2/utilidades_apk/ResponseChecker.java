/*
 * Maps an update result to Ok for zero or more and to Error for any negative value.
 */
package com.bratatix.tpvand2.utilidades_apk;

class ResponseChecker {
    static String toStatus(int result) {
        return result >= 0 ? "Ok" : "Error";
    }
}
