package app.core;

import dramerex.p82;

/**
 * Sized by p82's value count; only ordinal 1 maps to case 1.
 */
public abstract class PageTypeSwitchMap {
    public static final int[] $SwitchMap$dramerex$p82;

    // Ordinal lookup table for switches over p82.
    static {
        int[] map = new int[p82.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dramerex$p82 = map;
    }
}
