package app.core;

import dramerex.gt1;

// Maps gt1 constants to the case labels of a switch over them.
public abstract class DispatchTable {
    public static final int[] $SwitchMap$dramerex$gt1;

    static {
        // Sized to the gt1 value count; constants not set below stay 0 and match no case.
        int[] ordinals = new int[gt1.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            gt1 nativeFormat = gt1.NATIVE;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dramerex$gt1 = ordinals;
    }
}
