/*
 * Holds a constant zero and constructs one zzax when the class is initialized.
 */
package com.google.android.gms.internal.consent_sdk;

public final class OooO_2 {
    public static final int OooO00o;

    static {
        OooO00o = 0;
        new zzax();
    }
}
