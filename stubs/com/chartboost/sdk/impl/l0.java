/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.chartboost.sdk.impl;

public class l0 {
    public static Object k(l0 target) { return null; }
    public static Object g(l0 target) { return null; }
    public static Object h(l0 target) { return null; }
    public static Object b(l0 target) { return null; }
    public static Object e(l0 target) { return null; }
    public static Object d(Object... args) { return null; }
    public static Object j(l0 target) { return null; }
    public static Object u() { return null; }
}
