/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.chartboost.sdk.ads;

public class Interstitial {
    public static Object OooO0O0(Object... args) { return null; }
    public static Object OooO00o(Interstitial target) { return null; }
}
