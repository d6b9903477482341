/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void OooO0o(MaxAdViewImpl target) { }
    public static void OooO0O0(MaxAdViewImpl target) { }
}
