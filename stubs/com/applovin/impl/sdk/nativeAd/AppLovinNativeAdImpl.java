/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void OooO0o0(AppLovinNativeAdImpl target) { }
    public static Object OooOO0(AppLovinNativeAdImpl target, org.json.JSONArray value) { return null; }
    public static Object OooO00o(AppLovinNativeAdImpl target, com.applovin.impl.m5 value) { return null; }
    public static Object OooOO0O(Object target, com.applovin.impl.m5 value) { return null; }
    public static Object OooO0OO(AppLovinNativeAdImpl target, com.applovin.impl.m5 value) { return null; }
    public static Object OooO0oo(AppLovinNativeAdImpl target, com.applovin.impl.m5 value) { return null; }
}
