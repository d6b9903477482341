/*
 * Converts a stored value to a string on the worker side, then, in onPostExecute, sends that
 * string as setNativeViewHierarchy to each entry in the shared n6 registry whose id is in this
 * task's set. An entry is sent only once its stored time is no later than the task's time and its
 * state is not 3, and sending sets the state to 3.
 */
package app.core;

import dramerex.h;
import dramerex.m6;
import dramerex.n6;
import dramerex.o6;
import dramerex.rm;

import android.webkit.WebView;

import app.ui2.PendingRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeHierarchyTask extends h {
    public NativeHierarchyTask(PendingRequest pendingRequest, HashSet ids, JSONObject json, long time) {
        super(pendingRequest, ids, json, time);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return this.d.toString();
    }

    /**
     * Bridges the generic callback to the String overload; the cast holds because doInBackground
     * returns a String.
     */
    @Override
    public final void onPostExecute(Object obj) {
        onPostExecute((String) obj);
    }

    @Override
    public final void onPostExecute(String str) {
        // When the static registry is null nothing is sent, but the base handler below still runs.
        n6 manager = n6.c;
        if (manager != null) {
            Iterator it = Collections.unmodifiableCollection(manager.a).iterator();
            while (it.hasNext()) {
                m6 entry = (m6) it.next();
                if (this.c.contains(entry.g)) {
                    o6 target = entry.d;
                    // Setting state 3 before the call means that later tasks skip this target.
                    if (this.e >= target.d && target.c != 3) {
                        target.c = 3;
                        rm.a$1.a((WebView) target.b.get(), "setNativeViewHierarchy", str, target.a);
                    }
                }
            }
        }
        super.onPostExecute(str);
    }
}
