/*
 * Final no-argument subclass that seeds its base with the value returned by j7.OooOo().
 */
package app.core;

import dramerex.au0;
import dramerex.j7;

public final class DefaultRequestHolder extends au0 {
    public DefaultRequestHolder() {
        super(j7.OooOo());
    }
}
