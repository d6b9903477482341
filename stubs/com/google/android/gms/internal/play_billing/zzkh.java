/* Stand-in for an internal of a library the app had shrunk into its code (Play billing internal named by AppUtilities' kind-8 transform, which no job uses); it does nothing. */
package com.google.android.gms.internal.play_billing;

public class zzkh {
    public Object OooO0Oo() { return null; }
}
