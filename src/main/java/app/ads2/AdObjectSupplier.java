/*
 * Zero-argument Kotlin function that returns a new InterstitialAdState on every call.
 */
package app.ads2;

import ads.InterstitialAdState;

import kotlin.jvm.functions.Function0;

public final class AdObjectSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new InterstitialAdState();
    }
}
