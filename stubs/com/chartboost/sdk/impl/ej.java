/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.chartboost.sdk.impl;

public class ej {
    public static Object a(Object... args) { return null; }
    public static Object b(Object... args) { return null; }
}
