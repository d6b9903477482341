/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.inmobi.media;

public class ib {
    public static void c(ib target) { }
    public static void e(ib target) { }
    public static void a(Ej source, ib target, int i) { }

    public static void a(ib target) { }
}
