/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class z1 {
    public static void OooOOO(z1 target) { }
    public static void OooOOO0(z1 target) { }
}
