/*
 * Wraps one zadc reference in a public final field and does nothing else.
 */
package com.google.android.gms.common.api.internal;

public final class Oooo0O0_2 {
    public final zadc OooO00o;

    public Oooo0O0_2(zadc callbacks) {
        this.OooO00o = callbacks;
    }
}
