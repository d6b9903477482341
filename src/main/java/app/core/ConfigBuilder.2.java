/*
 * Final au0 subclass whose constructor hands zu1.OooO0Oo() to the au0 constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.zu1;

public final class ConfigBuilder extends au0 {
    public ConfigBuilder() {
        super(zu1.OooO0Oo());
    }
}
