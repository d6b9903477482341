/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class q4 {
    public static void OooOOoo(q4 target) { }

    public static void OooOOOO(q4 target) { }
    public static void OooOO0o(q4 target) { }
    public static void OooOOO(q4 target) { }
    public static void OooOO0O(q4 target) { }

    public static void OooOOo0(q4 target) { }
}
