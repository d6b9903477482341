/*
 * Final au0 subclass whose constructor hands yr.OooO00o() to the au0 constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.yr;

public final class TokenBuilder extends au0 {
    public TokenBuilder() {
        super(yr.OooO00o());
    }
}
