/*
 * Per-thread Boolean flag whose value in each thread starts as FALSE until that thread sets it.
 */
package com.google.android.gms.common.api.internal;

public final class Oooo0oo_2 extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
