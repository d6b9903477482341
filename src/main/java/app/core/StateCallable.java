/*
 * Produces a serialized state string from a context alone. call fills a new map by having
 * session.h.a run DispatchRunnable2 kind 0 with EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE. It then
 * serializes the map with a_4 and clears it before returning.
 */
package app.core;

import dramerex.a63;
import dramerex.wi1;
import dramerex.xo3;
import dramerex.yk0;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class StateCallable implements Callable {
    public final a63 session;
    public final Context context;

    public StateCallable(a63 adSession, Context context) {
        this.session = adSession;
        this.context = context;
    }

    @Override
    public final Object call() throws wi1, xo3 {
        a63 adSession = this.session;
        adSession.getClass();
        HashMap signals = new HashMap();
        yk0 eventId = yk0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE;
        // Kind 0 requires the session, the map and the Context in exactly this order, or run fails
        // on a cast.
        DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(adSession, signals, context, 0);
        adSession.h.a(eventId, dispatchRunnable2);
        String serialize = adSession.a_4(signals);
        signals.clear();
        return serialize;
    }
}
