/*
 * An au0 built on the given cu0, with no behaviour of its own.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class SettingsState extends au0 {
    public SettingsState(cu0 cu) {
        super(cu);
    }
}
