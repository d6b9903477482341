/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.chartboost.sdk.impl;

public class n1 {
    public static Object c(n1 target) { return null; }
    public static Object g(n1 target) { return null; }
    public static Object e(n1 target) { return null; }
    public static Object h(n1 target) { return null; }
    public static Object i(Object... args) { return null; }
}
