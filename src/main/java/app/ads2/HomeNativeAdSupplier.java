/*
 * Zero-argument function that returns a new NativeAdLoader for the "homeNativeAd" slot each time
 * it is invoked.
 */
package app.ads2;

import ads.NativeAdLoader;

import kotlin.jvm.functions.Function0;

public final class HomeNativeAdSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new NativeAdLoader("YOUR_HOME_NATIVE_AD_UNIT_ID", "homeNativeAd");
    }
}
