/*
 * Exposes the nine-argument constructor of uo under a final app type and adds no state or
 * behaviour of its own.
 */
package app.core;

import dramerex.dj0;
import dramerex.g0;
import dramerex.jr0;
import dramerex.qw2;
import dramerex.uo;
import dramerex.z1;

import android.content.Context;

import app.scope.SessionScope;

/**
 * {@code uo} subclass that only forwards its constructor arguments.
 */
public final class AdLoaderSession extends uo {
    public AdLoaderSession(
            Context context,
            SessionScope coroutineScope,
            ResponseProcessor httpEngine,
            dj0 adSignalsOptions,
            AdMarker adFetchRequest,
            jr0 sdkContext,
            qw2 adSize,
            g0 adFormat,
            z1 feedClientSettings) {
        // Each argument reaches uo unchanged and in declared order, so reordering them here
        // changes what uo receives in each slot.
        super(
                context, coroutineScope, httpEngine, adSignalsOptions, adFetchRequest, sdkContext,
                adSize, adFormat, feedClientSettings);
    }
}
