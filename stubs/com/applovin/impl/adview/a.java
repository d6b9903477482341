/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl.adview;

public class a {
    public static void OooO00o(a target, android.view.MotionEvent event) { }
    public static void OooO0o0(a target) { }
    public static void OooO0Oo(a target) { }

    public static void OooOO0(a target, int value) { }
}
