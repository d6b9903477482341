/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.google.android.exoplayer2;

public class OooOoo_2 {
    public static class OooO00o_2 implements OooO0o_2 {
        public static final String Oooo0o = "0";
        public static final String Oooo0oO = "1";
        public static final String Oooo0oo = "3";
        public static final String Oooo = "4";

        public OooO00o_2(Object group, boolean adaptive, int[] trackSupport, boolean[] trackSelected) { }
    }
}
