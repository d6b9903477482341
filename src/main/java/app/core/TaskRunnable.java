/*
 * Executes one deferred action picked by an integer kind, casting the payload to the type that
 * branch needs, in the same scheme as EventRunnable. Most kinds forward to a single method on the
 * payload; kinds 0, 7, 9, 16 and 17 hold their own logic, and kinds past 17 fall to the default
 * branch. A payload of the wrong type fails with ClassCastException only when run.
 */
package app.core;

import dramerex.ew1;
import dramerex.bu1;

import android.content.Context;
import android.os.Trace;
import android.view.View;
import android.widget.FrameLayout;

import adkit.AdPresenter;
import ads.NativeAdLoader;
import com.applovin.impl.e1;
import com.applovin.impl.j0;
import com.applovin.impl.q4;
import com.applovin.impl.s8;
import com.applovin.impl.sdk.g;
import com.applovin.impl.sdk.l;
import com.inmobi.media.C0;
import com.inmobi.media.e5;
import com.inmobi.media.t2;
import app.compose.DispatchTask;
import refcount.ReleaseCounter;
import runtime.UnitValue;
import scheduler.ScheduledTask;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ew1 holder = (ew1) payload;
                // Locking holder keeps the flag check, view creation and attach from interleaving
                // with other code synchronized on it; once d.get() returns true the branch does
                // nothing.
                synchronized (holder) {
                    if (holder.d.get()) {
                        return;
                    }
                    Context context = holder.b.getContext();
                    if (context != null) {
                        if (holder.e == null) {
                            // Created once and then reused: full width (-1 is MATCH_PARENT) and
                            // zero height.
                            View view = new View(context);
                            view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                            holder.e = view;
                        }
                        // Skipping addView when b is already the parent keeps a repeated run from
                        // adding the view twice.
                        if (!holder.b.equals(holder.e != null ? holder.e.getParent() : null)) {
                            holder.b.addView(holder.e);
                        }
                    }
                    kotlin.Unit unit = UnitValue.INSTANCE;
                    return;
                }
            }
            case 1: {
                ((e1) payload).notifyDataSetChanged();
                return;
            }
            case 2: {
                j0.OooO0OO((j0) payload);
                return;
            }
            case 3: {
                q4.OooOOO((q4) payload);
                return;
            }
            case 4: {
                s8.OooO0O0((l) payload);
                return;
            }
            case 5: {
                g.OooO00o((g) payload);
                return;
            }
            case 6: {
                ((com.google.android.material.timepicker.OooO00o_2) payload).OooO0O0();
                return;
            }
            case 7: {
                final androidx.compose.ui.platform.OooO00o_2 owner = (androidx.compose.ui.platform.OooO00o_2) payload;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Pops from the end until empty, so the newest entry runs first and entries
                    // added by an invoke are drained in the same pass.
                    while (!owner.Oooo0oo.isEmpty()) {
                        owner.Oooo0oo.removeLast().invoke();
                    }
                    kotlin.Unit unit = UnitValue.INSTANCE;
                    return;
                } finally {
                    // Closes the trace section even if an entry throws; the entries not yet run
                    // then stay queued.
                    Trace.endSection();
                }
            }
            case 8: {
                ((androidx.media3.exoplayer.source.OooOO0O_2) payload).OooOOO0();
                return;
            }
            case 9: {
                ReleaseCounter counter = (ReleaseCounter) payload;
                // Counts releases down: with count 2 the first run leaves 1 and returns, the
                // second reaches 0 and notifies the listener once, and a third gives -1 and
                // throws.
                int remaining = counter.count - 1;
                counter.count = remaining;
                if (remaining > 0) {
                    return;
                }
                if (remaining < 0) {
                    throw new IllegalStateException(String.valueOf(counter.count));
                }
                counter.listener.onReleased();
                return;
            }
            case 10: {
                ((ScheduledTask) payload).execute();
                return;
            }
            case 11: {
                // Shows the google photo cast placement on the given activity, with no callback.
                AdPresenter.INSTANCE.show((androidx.fragment.app.FragmentActivity) payload, AdPresenter.Placement.CAST_GOOGLE_PHOTO, null);
                return;
            }
            case 12: {
                C0.a((C0) payload);
                return;
            }
            case 13: {
                e5.a((e5) payload);
                return;
            }
            case 14: {
                t2.f((t2) payload);
                return;
            }
            case 15: {
                com.vungle.ads.internal.ui.view.g.a((com.vungle.ads.internal.ui.view.g) payload);
                return;
            }
            case 16: {
                org.chromium.net.impl.OooO0oo_2 request = (org.chromium.net.impl.OooO0oo_2) payload;
                request.OooO0oo++;
                return;
            }
            case 17: {
                NativeAdLoader slot = (NativeAdLoader) payload;
                bu1 ad = slot.cachedAd;
                // Clearing the slot before destroy means it never holds an ad that is already
                // destroyed; an empty slot makes this branch a no-op.
                slot.cachedAd = null;
                if (ad != null) {
                    ad.destroy();
                    return;
                }
                return;
            }
            default: {
                androidx.media3.effect.OooO0o_2 processor = (androidx.media3.effect.OooO0o_2) payload;
                // getClass null-checks the payload before a DispatchTask wrapping it is passed to
                // OooO0o0.
                processor.getClass();
                processor.OooO00o.OooO0o0(new DispatchTask(1, processor));
                return;
            }
        }
    }
}
