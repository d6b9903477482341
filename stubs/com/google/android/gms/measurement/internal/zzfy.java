/* Stand-in for an internal of a library the app had shrunk into its code (Play-services measurement internal named by AppUtilities' flag suppliers, which no job uses); it does nothing. */
package com.google.android.gms.measurement.internal;

public final class zzfy {
    public static final Object OooO00o = new Object();
}
