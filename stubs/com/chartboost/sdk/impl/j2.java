/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package com.chartboost.sdk.impl;

public class j2 {
    public static Object OooO00o(adsupport.AdComponent target) { return null; }
}
