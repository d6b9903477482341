/*
 * Exposes the five-argument constructor of pn under a final app type and adds no state or
 * behaviour.
 */
package app.core;

import dramerex.e23;
import dramerex.h70;
import dramerex.pn;
import dramerex.qq0;
import dramerex.ti;

import android.content.Context;

/**
 * {@code pn} subclass that only forwards its constructor arguments.
 */
public final class ContextAdSession extends pn {

    public ContextAdSession(
        Context context,
        qq0 config,
        h70 adListener,
        e23 scheduler,
        ti sessionObserver
    ) {
        // All five arguments reach pn unchanged and in order.
        super(context, config, adListener, scheduler, sessionObserver);
    }
}
