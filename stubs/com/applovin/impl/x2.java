/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class x2 {
    public static void OooO0OO(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener listener, com.applovin.impl.sdk.AppLovinError error) { }
    public static void OooOo0(com.applovin.sdk.AppLovinBidTokenCollectionListener listener, String token) { }
    public static void OooOOo0(com.applovin.sdk.AppLovinAdDisplayListener listener, com.applovin.sdk.AppLovinAd ad) { }
    public static void OooOOo(com.applovin.sdk.AppLovinAdDisplayListener listener, com.applovin.sdk.AppLovinAd ad) { }
}
