/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.inmobi.media;

public class Ol {
    public static Object a(Fa target) { return null; }
    public static Object d() { return null; }
    public static Object b() { return null; }
    public static Object j() { return null; }
}
