/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.inmobi.media;

public class Xn {
    public static Object d(Xn target) { return null; }
    public static Object j(Xn target) { return null; }
    public static Object b(Xn target) { return null; }
    public static Object e(Xn target) { return null; }
    public static Object o(Xn target) { return null; }
    public static Object n(Object... args) { return null; }
    public static Object l(Xn target) { return null; }
}
