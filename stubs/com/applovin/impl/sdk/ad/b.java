/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl.sdk.ad;

public class b {
    public static Object OooOOo(b target, com.applovin.impl.m5 value) { return null; }
    public static Object OooOO0(b target, com.applovin.impl.m5 value) { return null; }
    public static Object OooO(b target, com.applovin.impl.m5 value) { return null; }
    public static Object OooOO0O(b target, com.applovin.impl.m5 value) { return null; }
    public static Object OooO0Oo(com.applovin.impl.m5 value) { return null; }
    public static Object OooOOo0(com.applovin.impl.m5 value) { return null; }
    public static Object OooOOO(b target, android.view.MotionEvent event, com.applovin.impl.m5 value) { return null; }
}
