package com.bratatix.tpvand2;

/**
 * Has no fields or methods.
 */
class EmptyHolder {
}
