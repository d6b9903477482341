/*
 * Fills one static array read as case = map[format.ordinal()], with case numbers following switch
 * order rather than ordinal order.
 */
package app.core;

import app.adconfig.AdSettings;

public abstract class SwitchMapHolderC {
    public static final int[] $SwitchMap$app$adconfig$AdSettings$Format;

    // Ordinal lookup table for switches over AdSettings.Format.
    static {
        int[] map = new int[AdSettings.Format.values().length];
        try {
            AdSettings.Format unused = AdSettings.Format.NATIVE;
            // Ordinal 1 becomes case 1 and ordinal 0 becomes case 2, so any further ordinals stay
            // 0 and fall to the default branch.
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdSettings.Format unused = AdSettings.Format.NATIVE;
            map[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$adconfig$AdSettings$Format = map;
    }
}
