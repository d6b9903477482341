/*
 * Callable that builds a view signal string. It takes the engine from the w53 adapter, fills a map
 * with collector output and the caller's context, view and activity under fixed keys, passes the
 * map to engine.a and encodes the resulting bytes with cm1.a. A missing engine or a null encoding
 * is logged through the adapter and yields an empty string.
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

public final class SignalCallable implements Callable {
    public final w53 adapter;
    public final Activity context0;
    public final Context context1;
    public final View view;

    public SignalCallable(w53 w53, Context context, String str, View view2, Activity activity) {
        this.adapter = w53;
        this.context1 = context;
        this.view = view2;
        this.context0 = activity;
    }

    public final Object call() {
        w53 w53 = this.adapter;
        Context ctx = this.context1;
        View view = this.view;
        Activity activity = this.context0;
        cm1 engine = w53.a.a();
        // An empty string rather than null is returned, so callers get a String whether or not an
        // engine exists.
        if (engine == null) {
            w53.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
            return "";
        }
        String result;
        // Holding the engine's monitor keeps map building and engine.a from interleaving with
        // other code that also locks this engine.
        synchronized (engine) {
            wi0 signalSource = (wi0) engine.b;
            ub3 collectors = signalSource.b;
            Context appContext = signalSource.a;
            collectors.getClass();
            HashMap map = new HashMap<>();
            // Each collector in the ub3 set writes into the same map with a null third argument;
            // signalSource.a then adds its own entries.
            for (EventTracker collector : (Set<EventTracker>) collectors.a) {
                collector.trackViewEvent(map, appContext, null);
            }
            signalSource.a(map);
            // These keys are written after the collectors, so they replace any collector values
            // under the same names; "aid" is always null here.
            map.put("f", "v");
            map.put("ctx", ctx);
            map.put("aid", null);
            map.put("view", view);
            map.put("act", activity);
            byte[] bytes = engine.a(map);
            // When engine.d is set, the map is emptied after encoding, dropping its references to
            // the context, view and activity.
            if (engine.d) {
                map.clear();
            }
            result = cm1.a(bytes);
        }
        if (result == null) {
            w53.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS);
            return "";
        }
        return result;
    }
}
