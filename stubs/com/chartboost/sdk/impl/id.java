/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.chartboost.sdk.impl;

public class id {
    public static Object c(id target) { return null; }
    public static Object d(id target) { return null; }
    public static Object g(id target) { return null; }
    public static Object h(id target) { return null; }
    public static Object o(id target) { return null; }
    public static Object b() { return null; }
    public static Object n(id target) { return null; }
    public static Object a(Object... args) { return null; }
    public static Object b(Object... args) { return null; }
    public static Object e(Object... args) { return null; }
    public static Object g(Object... args) { return null; }
    public static Object j(Object... args) { return null; }
    public static Object k(Object... args) { return null; }
    public static Object l(Object... args) { return null; }
    public static Object p(Object... args) { return null; }
    public static Object i(Object... args) { return null; }
}
