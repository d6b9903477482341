/*
 * Final au0 subclass whose constructor hands zw1.OooO0o() to the au0 constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.zw1;

public final class ResponseBuilder extends au0 {
    public ResponseBuilder() {
        super(zw1.OooO0o());
    }
}
