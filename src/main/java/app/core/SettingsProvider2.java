/*
 * au0 subclass whose constructor only passes it ew0.Oooo0oo().
 */
package app.core;

import dramerex.au0;
import dramerex.ew0;

public final class SettingsProvider2 extends au0 {
    public SettingsProvider2() {
        super(ew0.Oooo0oo());
    }
}
