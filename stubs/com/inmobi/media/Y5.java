/* Stand-in for an internal of a library the app had shrunk into its code (ad SDKs, Compose, a TV pairing library), named by branches of the merged suppliers that no job uses; it lets the program compile and does nothing. */
package com.inmobi.media;

public class Y5 {
    public static Object b() { return null; }
    public static void F() { }
    public static void P() { }
    public static void H() { }
}
