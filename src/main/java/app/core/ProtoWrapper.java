/*
 * Wraps a given cu0 message in au0 and adds nothing beyond that constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class ProtoWrapper extends au0 {
    public ProtoWrapper(cu0 proto) {
        super(proto);
    }
}
