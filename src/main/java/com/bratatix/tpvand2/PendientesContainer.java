/*
 * Gives a Context to code that holds only this interface.
 */
package com.bratatix.tpvand2;

import android.content.Context;

public interface PendientesContainer {
    Context getContext();
}
