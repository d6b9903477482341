/* Stand-in for an internal of the Chartboost SDK the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.chartboost.sdk.internal.Model;

public class CBError {
    public static class Impression extends CBError {
    }
}
