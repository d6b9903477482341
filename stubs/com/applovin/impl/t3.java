/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class t3 {
    public static void OooO00o(t3 target) { }

    public void h() { }
}
