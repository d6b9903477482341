/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.chartboost.sdk.impl;

public class d_2 {
    public static void a(d_2 target) { }

    public static class a {
    }
}
