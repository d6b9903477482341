/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.chartboost.sdk.impl;

public class ic {
    public static void a(ic target) { }
}
