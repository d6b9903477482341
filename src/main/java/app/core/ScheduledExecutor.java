/*
 * Final au0 subclass that hands the given cu0 directly to super.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class ScheduledExecutor extends au0 {
    public ScheduledExecutor(cu0 context) {
        super(context);
    }
}
