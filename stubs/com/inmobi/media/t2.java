/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.inmobi.media;

public class t2 {
    public static void a(t2 target) { }
    public static void b(t2 target) { }
    public static void c(t2 target) { }
    public static void d(t2 target) { }
    public static void f(t2 target) { }
}
