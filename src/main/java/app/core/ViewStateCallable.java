/*
 * Same flow as FullStateCallable, but the map is filled by StateRunnable. call creates an empty
 * map and has session.h.a run a StateRunnable with EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE. It then
 * serializes the map with a_4 and clears it before returning the string.
 */
package app.core;

import dramerex.a63;
import dramerex.wi1;
import dramerex.xo3;
import dramerex.yk0;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ViewStateCallable implements Callable {
    public final a63 session;
    public final Context context;
    public final String tag;
    public final View view;
    public final Activity activity;

    public ViewStateCallable(a63 adSession, Context context, String str, View view, Activity activity) {
        this.session = adSession;
        this.context = context;
        this.tag = str;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() throws wi1, xo3 {
        a63 adSession = this.session;
        adSession.getClass();
        HashMap signals = new HashMap();
        yk0 eventId = yk0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE;
        Activity activity = this.activity;
        String bds = this.tag;
        Context context = this.context;
        View view = this.view;
        // StateRunnable takes context, view, activity and then tag, an order that differs from
        // this class's constructor.
        StateRunnable stateRunnable = new StateRunnable(adSession, signals, context, view, activity, bds);
        adSession.h.a(eventId, stateRunnable);
        String serialize = adSession.a_4(signals);
        // Clearing drops the map's references to the view, activity and context once the string
        // has been produced.
        signals.clear();
        return serialize;
    }
}
