/*
 * Fills a caller's map for a compose-state request. Every EventTracker in the session's collector
 * reports into a fresh map, which is merged into params and passed through session.a. The f flag,
 * context, view, activity and tag are added only after that call.
 */
package app.core;

import dramerex.a63;
import dramerex.ub3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class StateRunnable implements Runnable {
    public final a63 session;
    public final HashMap params;
    public final Context context;
    public final View view;
    public final Activity activity;
    public final String tag;

    public StateRunnable(a63 adSession, HashMap hashMap, Context context, View view, Activity activity, String string) {
        this.session = adSession;
        this.params = hashMap;
        this.context = context;
        this.view = view;
        this.activity = activity;
        this.tag = string;
    }

    @Override
    public final void run() {
        a63 adSession = this.session;
        ub3 signalCollector = adSession.g;
        signalCollector.getClass();
        HashMap hashMap = new HashMap();
        for (EventTracker eventTracker : (Set<EventTracker>) signalCollector.a) {
            // This path calls reportEvent, whereas DispatchRunnable2 kind 0 calls trackEvent and
            // LoadRunnable calls trackViewEvent. The f value likewise differs: c here, q and v
            // there.
            eventTracker.reportEvent(hashMap);
        }
        HashMap params = this.params;
        params.putAll(hashMap);
        adSession.a(params);
        params.put("f", "c");
        params.put("ctx", this.context);
        params.put("view", this.view);
        params.put("act", this.activity);
        params.put("bds", this.tag);
    }
}
