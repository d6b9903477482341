/*
 * au0 subclass built from the value returned by bq.OooO0o().
 */
package app.core;

import dramerex.au0;
import dramerex.bq;

public final class DefaultScheduler extends au0 {
    public DefaultScheduler() {
        super(bq.OooO0o());
    }
}
