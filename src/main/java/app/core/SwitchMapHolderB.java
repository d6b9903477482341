/*
 * Builds three ordinal-indexed tables that turn AdSettings.Mode, Corner and AdSettings.Status
 * constants into case numbers counting from 1. A switch reads table[constant.ordinal()], and 0
 * means no case matched. Each table is sized by values().length, so the fixed-index writes assume
 * at least four, four and five constants.
 */
package app.core;

import app.adconfig.AdSettings;
import ads.core.Corner;

public abstract class SwitchMapHolderB {
    public static final int[] $SwitchMap$app$adconfig$AdSettings$Mode;
    public static final int[] $SwitchMap$app$layout$Corner;
    public static final int[] $SwitchMap$app$adconfig$AdSettings$Status;

    // Ordinal lookup tables for switches over these enums.
    static {
        // Mode ordinals 0 to 3 map to cases 1 to 4; for example, ordinal 2 gives case 3.
        int[] modeMap = new int[AdSettings.Mode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$adconfig$AdSettings$Mode = modeMap;
        // Each guarded write first touches Corner.TOP_LEFT; a NoSuchFieldError from a missing
        // constant leaves that slot at 0 instead of failing class initialization.
        int[] cornerMap = new int[Corner.values().length];
        try {
            Corner unused = Corner.TOP_LEFT;
            cornerMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Corner unused = Corner.TOP_LEFT;
            cornerMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Corner unused = Corner.TOP_LEFT;
            cornerMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            Corner unused = Corner.TOP_LEFT;
            cornerMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$layout$Corner = cornerMap;
        // Status ordinals 0 to 4 map to cases 1 to 5, one more slot than the other two tables.
        int[] statusMap = new int[AdSettings.Status.values().length];
        try {
            AdSettings.Status unused = AdSettings.Status.UNKNOWN;
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdSettings.Status unused = AdSettings.Status.UNKNOWN;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdSettings.Status unused = AdSettings.Status.UNKNOWN;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdSettings.Status unused = AdSettings.Status.UNKNOWN;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdSettings.Status unused = AdSettings.Status.UNKNOWN;
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$adconfig$AdSettings$Status = statusMap;
    }
}
