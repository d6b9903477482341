/*
 * Packs one of several deferred calls into a Runnable. The constructor stores a selector number, a
 * receiver object and an argument, and run casts the receiver and argument to the types the
 * selector's case expects, then passes both to that call. Selectors 0 to 3 each pick their own
 * call, and every other value goes to the default case.
 */
package com.applovin.impl.sdk;

import android.app.job.JobParameters;

import com.applovin.impl.y6;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.controllers.a$k;
import com.inmobi.media.e5;
import com.inmobi.media.f2;
import com.inmobi.media.h2;

import java.lang.ref.WeakReference;
import java.util.List;

public final class OoooO00_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OoooO00_2(int kind, Object target, Object argument) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override
    public final void run() {
        int kind = OooO0o0;
        Object argument = OooO0oO;
        Object target = OooO0o;
        switch (kind) {
            case 0:
                w.OooO0Oo((w) target, (List) argument);
                return;
            case 1:
                y6.a.OooO0Oo((y6.a) target, (y6) argument);
                return;
            case 2:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            case 3:
                a$k.a((com.inmobi.ads.controllers.a) target, (WeakReference) argument);
                return;
            // Any selector outside 0 to 3, negatives included, lands here. As in every case,
            // objects that do not match the expected types throw ClassCastException.
            default:
                h2.a((f2) target, (e5) argument);
        }
    }
}
