/*
 * A single-method interface that maps a zzbs value to an OooO0o0_2.
 */
package com.google.android.gms.internal.consent_sdk;

public interface zzay {
    OooO0o0_2 OooO00o(zzbs params);
}
