/*
 * Final au0 subclass whose constructor hands cq.OooO0o() to the au0 constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.cq;

public final class ClientBuilder extends au0 {
    public ClientBuilder() {
        super(cq.OooO0o());
    }
}
