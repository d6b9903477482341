/* Stand-in for an internal of a library the app had shrunk into its code (ad SDKs, Compose, a TV pairing library), named by branches of the merged suppliers that no job uses; it lets the program compile and does nothing. */
package com.chartboost.sdk.impl;

public class i2 {
    public static Object d() { return null; }
    public static Object c(Object... args) { return null; }
}
