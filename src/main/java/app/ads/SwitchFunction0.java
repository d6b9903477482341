/*
 * Runs a wrapped Function0 and either returns true (kind 0) or returns the block's numeric result
 * clamped to the range 0 to 1 (any other kind).
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {

    public final int kind;
    public final Function0 block;

    public SwitchFunction0 (Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke () {
        switch (kind) {
            case 0:
                block.invoke();
                return Boolean.TRUE;

            default: {
                float a = ((Number) block.invoke()).floatValue();

                // clamp to [0, 1]
                float c = a < 0f ? 0f : a;
                // For example, 1.7 gives 1.0 and -0.3 gives 0.0. A NaN result fails both
                // comparisons and is returned as NaN.
                float d = c > 1f ? 1f : c;

                return d;
            }
        }
    }
}
