/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.revenuecat.purchases.google;

public class BillingWrapper {
    public static void OooO0OO(kotlin.jvm.functions.Function1<Object, Object> action) { }
}
