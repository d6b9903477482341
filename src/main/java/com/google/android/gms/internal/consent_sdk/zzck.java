/*
 * Holds a single optional string, null until assigned.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.Nullable;

public final class zzck {
    @Nullable
    public String OooO00o = null;
}
