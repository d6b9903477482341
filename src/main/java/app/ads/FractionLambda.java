/*
 * Supplies a value lazily: each invoke calls source.valueAt with the fraction fixed at
 * construction, so the lookup runs at call time rather than when the lambda is built.
 */
package app.ads;

import geometry.FractionSource;
import kotlin.jvm.functions.Function0;

public final class FractionLambda implements Function0 {
    public final FractionSource source;
    public final float fraction;

    public FractionLambda(float fraction, FractionSource source) {
        this.source = source;
        this.fraction = fraction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.source.valueAt(this.fraction);
    }
}
