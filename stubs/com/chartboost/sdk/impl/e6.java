/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.chartboost.sdk.impl;

public class e6 {
    public static Object a(Object... args) { return null; }
    public static Object b(Object... args) { return null; }
    public static Object d(Object... args) { return null; }
    public static Object g(Object... args) { return null; }
    public static Object i(Object... args) { return null; }
    public static Object j(Object... args) { return null; }
    public static Object l() { return null; }
    public static Object f(Object... args) { return null; }
    public static Object h(Object... args) { return null; }
}
