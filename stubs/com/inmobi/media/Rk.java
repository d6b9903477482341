/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.inmobi.media;

public class Rk {
    public static Object f(Rk target) { return null; }
    public static Object m(Rk target) { return null; }
    public static Object l(Rk target) { return null; }
    public static Object b(Rk target) { return null; }
    public static Object q(Rk target) { return null; }
    public static Object i(Rk target) { return null; }
    public static Object n(Object... args) { return null; }
    public static Object r(Rk target) { return null; }
    public static Object j(Object... args) { return null; }
}
