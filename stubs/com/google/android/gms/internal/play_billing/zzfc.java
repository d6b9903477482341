/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.google.android.gms.internal.play_billing;

public class zzfc {
    public static class OooO00o { public OooO00o(Object... args) { } }
}
