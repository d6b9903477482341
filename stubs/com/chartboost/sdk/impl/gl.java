/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.chartboost.sdk.impl;

public class gl {
    public static void m(gl target) { }
    public static Object a(oO00OoO.OooOoOO_2 target) { return null; }
    public static Object a(gl target, Throwable error) { return null; }
}
