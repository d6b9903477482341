/*
 * au0 built with the value of qi.OooOo0O() as its superclass argument.
 */
package app.core;

import dramerex.au0;
import dramerex.qi;

public final class DefaultSessionConfig extends au0 {
    public DefaultSessionConfig() {
        super(qi.OooOo0O());
    }
}
