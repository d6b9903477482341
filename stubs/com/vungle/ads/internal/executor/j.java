/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.vungle.ads.internal.executor;

public class j {
    public static void b(j target) { }
    public static void c(j target) { }
}
