/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/EventRunnable that no job uses; it lets the program compile and does nothing. */
package com.applovin.impl.mediation;

public class h {
    public static void OooO0oo(h target) { }
}
