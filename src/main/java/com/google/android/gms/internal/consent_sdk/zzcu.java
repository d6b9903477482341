/*
 * Immutable pair of two strings, both set once in the constructor.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzcu {
    public final String OooO00o;
    public final String OooO0O0;

    public zzcu(final String name, final String value) {
        this.OooO00o = name;
        this.OooO0O0 = value;
    }
}
