/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class f2 {
    public static void OooOOO0(f2 target) { }
    public static void OooOOOO(f2 target) { }
    public static void OooOOO(f2 target) { }
}
