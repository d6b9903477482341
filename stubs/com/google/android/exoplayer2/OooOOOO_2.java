/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.google.android.exoplayer2;

public class OooOOOO_2 {
    public static class OooO0Oo_2 implements OooO0o_2 {
        public static final String Oooo0oO = "0";
        public static final String Oooo0oo = "1";
        public static final String Oooo = "2";
        public static final String OoooO00 = "3";
        public static final String OoooO0 = "4";

        public OooO0Oo_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) { }
    }
}
