/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class d2 {
    public static void OooOOOo(d2 target) { }
    public static void OooOO0O(d2 target) { }
}
