package app.ads2;

import ads.NativeAdLoader;

import kotlin.jvm.functions.Function0;

/**
 * The tutorial's native ad (AdManager.ad6Helper, which callers read as a native ad and gate with
 * isTutorialNativeAdAllowed).
 */
public final class ConfigSupplier implements Function0 {
    public final int kind;

    public ConfigSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        return new NativeAdLoader("YOUR_TUTORIAL_NATIVE_AD_UNIT_ID", "tutorialNativeAd");
    }
}
