/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.chartboost.sdk.impl;

public class w0 {
    public static Object a(w0 target) { return null; }
    public static Object a(w0 target, String value) { return null; }
}
