/*
 * Builds a lookup table from WebView ConsoleMessage level ordinals to small case numbers, so that
 * a switch over levels can use fixed values: ERROR is 1, WARNING is 2 and DEBUG is 3.
 */
package app.core;

import android.webkit.ConsoleMessage;

public abstract class ConsoleLevelMapping {
    /**
     * Indexed by MessageLevel ordinal; any level not assigned above, such as LOG or TIP, keeps the
     * default 0.
     */
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
        // Each level is mapped separately so a missing constant does not break the others.
        try {
            levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
    }
}
