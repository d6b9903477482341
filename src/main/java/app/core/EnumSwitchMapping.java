package app.core;

import ads.core.Corner;

// Lookup table for switching over Corner; each entry is guarded in case the constant is missing at run time.
public abstract class EnumSwitchMapping {
    public static final int[] $SwitchMap$ui$Corner;

    static {
        // Sized to the enum's constant count at run time; entries left at 0 match no case.
        int[] ordinals = new int[Corner.values().length];
        try {
            Corner corner = Corner.TOP_LEFT;
            // Case labels by index: 0 gets 1, 3 gets 2, 2 gets 3, 1 gets 4.
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Corner corner = Corner.TOP_LEFT;
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Corner corner = Corner.TOP_LEFT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            Corner corner = Corner.TOP_LEFT;
            ordinals[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ui$Corner = ordinals;
    }
}
