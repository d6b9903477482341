/*
 * Final au0 subclass whose constructor hands ze.OooO0OO() to the au0 constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.ze;

public final class RequestBuilder extends au0 {
    public RequestBuilder() {
        super(ze.OooO0OO());
    }
}
