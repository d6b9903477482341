/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.adjust.sdk;

public class ActivityHandler {
    public static Object OooO0O0(Object... args) { return null; }
    public static Object OooO0oO(Object... args) { return null; }
    public static Object OooOo0(Object... args) { return null; }
    public static Object OooOoo(Object... args) { return null; }
    public static Object Oooo0oO(Object... args) { return null; }
}
