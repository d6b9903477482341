/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.applovin.impl.sdk;

public class e {
    public static class OooO0OO { public OooO0OO(Object... args) { } }
    public static Object message;
    public static void OooO0Oo(e target, d_2.a event) { }
}
