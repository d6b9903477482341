/*
 * Zero-argument function whose result is chosen by the kind fixed at construction.
 */
package app.ads2;

import com.dalvevan.chromecast.ChromecastApp;

import ads.NativeAdLoader;

import kotlin.jvm.functions.Function0;

public final class ExitAdSupplier implements Function0 {
    public final int kind;

    public ExitAdSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 creates a fresh NativeAdLoader on each call, and every other value, negatives
        // included, returns the shared ChromecastApp instance.
        switch (this.kind) {
            case 0:
                return new NativeAdLoader("YOUR_EXIT_NATIVE_AD_UNIT_ID", "exitNativeAd");
            default:
                ChromecastApp chromecastApp = ChromecastApp.instance;
                return ChromecastApp.Companion.getInstance();
        }
    }
}
