/*
 * Builds a lookup array indexed by gt1 ordinal, as used by a switch over gt1.
 */
package app.core;

import dramerex.gt1;

public abstract class NativeTypeSwitchMap {
    public static final int[] $SwitchMap$dramerex$gt1;
    
    static {
        // Sized from gt1.values(), so slots left unset stay 0; only slots 0 and 1 are set, to 1
        // and 2.
        final int[] ordinals = new int[gt1.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            final gt1 nativeType = gt1.NATIVE;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dramerex$gt1 = ordinals;
    }
}
