/* Stand-in for an internal of a library the app had shrunk into its code (the consent SDK's dependency provider, named by the merged consent_sdk.OooO0o_2). */
package com.google.android.gms.internal.consent_sdk;

public interface zzth {
    Object zzb();
}
