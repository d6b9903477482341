/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package com.google.android.gms.measurement.internal;

public class zzic {
    public Log Oooo0o;

    public static void OooOO0o(Object log) { }

    public static class Log {
        public zzgs OoooOO0;
        public zzgs Oooo0oo;
        public zzgs Oooo;
        public zzgs Oooo0oO;
        public zzgs o000oOoO;
        public zzgs OoooO0;
        public zzgs OoooO0O;
        public zzgs OoooO00;
        public zzgs OoooO;
    }
}
