package com.bratatix.tpvand2;

/** A screen that owns a spinner filled through TextSizeArrayAdapter. */
public interface ListSpinnerOwner {
}
