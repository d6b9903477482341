/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package com.inmobi.media;

public class Hd {
    public static Object g(Hd provider, com.inmobi.ads.InMobiNative nativeAd) { return null; }
    public static Object a(Hd provider, com.inmobi.ads.InMobiNative nativeAd) { return null; }
    public static Object d(Hd provider, com.inmobi.ads.InMobiNative nativeAd) { return null; }
}
