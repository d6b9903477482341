/*
 * au0 subclass whose constructor hands vr.OooO0o() to super.
 */
package app.core;

import dramerex.au0;
import dramerex.vr;

public final class ConfigBuilder extends au0 {
    public ConfigBuilder() {
        super(vr.OooO0o());
    }
}
