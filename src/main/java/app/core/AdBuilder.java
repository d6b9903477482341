/*
 * Final au0 subclass whose constructor hands y7.OooO00o() to the au0 constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.y7;

public final class AdBuilder extends au0 {
    public AdBuilder() {
        super(y7.OooO00o());
    }
}
