/*
 * Subclass of au0 whose constructor supplies d9.OooO0OO().
 */
package app.core;

import dramerex.au0;
import dramerex.d9;

public final class CoreConfig extends au0 {
    public CoreConfig() {
        super(d9.OooO0OO());
    }
}
