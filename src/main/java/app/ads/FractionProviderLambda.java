/*
 * Supplies a value lazily: each invoke calls source.valueAt with the stored fraction. The
 * constructor takes the fraction before the source.
 */
package app.ads;

import geometry.FractionSource;
import kotlin.jvm.functions.Function0;

public final class FractionProviderLambda implements Function0 {
    public final FractionSource source;
    public final float fraction;

    public FractionProviderLambda(float fraction, FractionSource source) {
        this.source = source;
        this.fraction = fraction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.source.valueAt(this.fraction);
    }
}
