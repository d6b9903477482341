/*
 * One Runnable for two unrelated deferred jobs, chosen by the constructor that set kind. Kind 0
 * gathers view-related signals from every EventTracker in the session's collector into the
 * caller's map and adds the request details to it. Kind 1 forwards its stored arguments to
 * MaxFullscreenAdImpl.OooO. The fields first to fourth hold different types for each kind, so run
 * casts them back.
 */
package app.core;

import dramerex.a63;
import dramerex.ub3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public final class LoadRunnable implements Runnable {
    public final int kind;
    public final Object first;
    /**
     * Typed as Serializable because it holds either a HashMap (kind 0) or a String (kind 1), and
     * both implement that interface.
     */
    public final Serializable second;
    public final Object third;
    public final Object fourth;
    public final Activity activity;
    public final String tag;

    public LoadRunnable(a63 adSession, HashMap hashMap, Context context, View view, Activity activity, String string) {
        this.kind = 0;
        this.first = adSession;
        this.second = hashMap;
        this.third = context;
        this.fourth = view;
        this.activity = activity;
        this.tag = string;
    }

    public LoadRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, String string, String string2, Activity activity,
            ViewGroup viewGroup, androidx.lifecycle.OooOO0_2 lifecycle) {
        this.kind = 1;
        this.first = maxFullscreenAdImpl;
        this.tag = string;
        this.second = string2;
        this.activity = activity;
        this.third = viewGroup;
        this.fourth = lifecycle;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                a63 adSession = (a63) this.first;
                ub3 signalCollector = adSession.g;
                signalCollector.getClass();
                // Trackers write into a fresh map that is merged afterwards, so their keys
                // overwrite existing ones in params, and the entries added at the end of this case
                // override theirs.
                HashMap hashMap = new HashMap();
                for (EventTracker eventTracker : (Set<EventTracker>) signalCollector.a) {
                    eventTracker.trackViewEvent(hashMap, (Context) this.third, (View) this.fourth);
                }
                HashMap params = (HashMap) this.second;
                params.putAll(hashMap);
                adSession.a(params);
                // These entries are added after session.a(params), so that call sees only the
                // tracker signals and whatever the map already held; f is set to v on this path.
                params.put("f", "v");
                params.put("ctx", (Context) this.third);
                params.put("view", (View) this.fourth);
                params.put("act", this.activity);
                params.put("bds", this.tag);
                return;
            default:
                MaxFullscreenAdImpl.OooO((MaxFullscreenAdImpl) this.first, this.tag, (String) this.second,
                        this.activity, (ViewGroup) this.third, (androidx.lifecycle.OooOO0_2) this.fourth);
                return;
        }
    }
}
