/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.chartboost.sdk.impl;

public class s1 {
    public static Object T(Object... args) { return null; }
    public static Object U(Object... args) { return null; }
    public static Object a(Object... args) { return null; }
    public static Object f(Object... args) { return null; }
    public static Object g(Object... args) { return null; }
    public static Object b(Object... args) { return null; }
    public static Object V() { return null; }
    public static Object S() { return null; }
    public static Object c(Object... args) { return null; }
    public static Object d(Object... args) { return null; }
    public static Object e(Object... args) { return null; }
    public static Object h(Object... args) { return null; }
    public static Object i(Object... args) { return null; }
    public static Object j(Object... args) { return null; }
    public static Object l(Object... args) { return null; }
    public static Object n(Object... args) { return null; }
    public static Object o(Object... args) { return null; }
    public static Object p(Object... args) { return null; }
    public static Object q(Object... args) { return null; }
    public static Object r(Object... args) { return null; }
    public static Object t(Object... args) { return null; }
    public static Object u(Object... args) { return null; }
    public static Object v(Object... args) { return null; }
    public static Object w(Object... args) { return null; }
    public static Object x(Object... args) { return null; }
    public static Object y(Object... args) { return null; }
}
