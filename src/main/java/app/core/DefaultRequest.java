/*
 * An au0 subclass built with the value returned by em1.OooO0oO().
 */
package app.core;

import dramerex.au0;
import dramerex.em1;

public final class DefaultRequest extends au0 {
    public DefaultRequest() {
        super(em1.OooO0oO());
    }
}
