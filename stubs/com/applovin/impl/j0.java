/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class j0 {
    public static void OooO0O0(j0 target) { }
    public static void OooO00o(j0 target) { }
    public static void OooO0OO(j0 target) { }
}
