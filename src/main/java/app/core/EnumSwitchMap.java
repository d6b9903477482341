/*
 * Holds a table sized to the number of gt1 constants, where index 0 maps to 1 and every other
 * entry stays 0.
 */
package app.core;

import dramerex.gt1;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$dramerex$gt1;

    static {
        int[] iArr = new int[gt1.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$dramerex$gt1 = iArr;
    }
}
