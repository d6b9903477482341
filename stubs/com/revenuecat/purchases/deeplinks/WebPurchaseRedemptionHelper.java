/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.revenuecat.purchases.deeplinks;

public class WebPurchaseRedemptionHelper {
    public static void OooO00o(kotlin.jvm.functions.Function0<?> action) { }
}
