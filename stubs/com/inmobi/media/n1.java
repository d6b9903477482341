/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.inmobi.media;

public class n1 {
    public static Object d(n1 target) { return null; }
    public static void a(n1 target, Ej value) { }
    public static void c(n1 target) { }
    public static void b(n1 target) { }
}
