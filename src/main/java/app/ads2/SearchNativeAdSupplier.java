/*
 * Zero-argument function that returns a new NativeAdLoader for the "searchNativeAd" slot each time
 * it is invoked.
 */
package app.ads2;

import ads.NativeAdLoader;

import kotlin.jvm.functions.Function0;

public final class SearchNativeAdSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new NativeAdLoader("YOUR_SEARCH_NATIVE_AD_UNIT_ID", "searchNativeAd");
    }
}
