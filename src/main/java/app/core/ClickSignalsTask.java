/*
 * Builds a click-signals string as a Callable. call() gets an engine from the manager, fills a map
 * with data from the registered trackers plus the click context, view and activity, and has the
 * engine encode it. The bytes are then turned into the returned string by cm1.a. If no engine is
 * available or that conversion yields null, an event is reported through the manager's d and "" is
 * returned.
 */
package app.core;

import dramerex.cm1;
import dramerex.ub3;
import dramerex.w53;
import dramerex.wi0;
import dramerex.yk0;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ClickSignalsTask implements Callable {
    public final w53 manager;
    public final Context context;
    public final String clickSignals;
    public final View view;
    public final Activity activity;

    public ClickSignalsTask(w53 manager, Context context, String clickSignals, View view, Activity activity) {
        this.manager = manager;
        this.context = context;
        this.clickSignals = clickSignals;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        w53 host = this.manager;
        Context context = this.context;
        String clickSignals = this.clickSignals;
        View view = this.view;
        Activity activity = this.activity;

        // A missing engine is reported and answered with an empty string rather than an exception,
        // so callers must treat "" as failure.
        cm1 engine = host.a.a();
        if (engine == null) {
            host.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
            return "";
        }
        String result;
        // Holding the engine's lock keeps building, encoding and clearing the map from
        // interleaving with other calls on the same engine.
        synchronized (engine) {
            wi0 state = (wi0) engine.b;
            ub3 registry = state.b;
            HashMap map = new HashMap<>();
            // Each registered EventTracker writes its entries first. The fixed keys put below
            // replace any tracker entry that has the same key.
            for (EventTracker contributor : (Set<EventTracker>) registry.a) {
                contributor.reportEvent(map);
            }
            state.a(map);
            map.put("f", "c");
            map.put("ctx", context);
            map.put("cs", clickSignals);
            map.put("aid", null);
            map.put("view", view);
            map.put("act", activity);
            byte[] encoded = engine.a(map);
            // When the engine's d flag is set, the map is emptied after encoding so it no longer
            // holds the context, view and activity.
            if (engine.d) {
                map.clear();
            }
            result = cm1.a(encoded);
        }
        if (result == null) {
            host.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS);
            return "";
        }
        return result;
    }
}
