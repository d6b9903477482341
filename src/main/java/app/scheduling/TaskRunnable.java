/*
 * Runs one of several jobs chosen by a type code, with data and extra holding that job's inputs as
 * untyped objects that run casts differently per case. Type 0 logs and schedules a single session
 * through a DelayedWorkTracker's scheduler. Type 1 calls a worker taken from data and hands it
 * extra. Type 2 rebuilds a conditional property from a Bundle and passes it on only while
 * measurement is enabled. Any other type adds newer entries on API 30 or above. The two typed
 * constructors fix types 0 and 2, and the three-argument constructor lets callers pick any type
 * with matching objects.
 */
package app.scheduling;

import app.core.StringConcatUtil;

import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;
import java.util.Objects;

import app.work.CastSession2;

import app.logging.TrackSelectionPolicy;

import app.measurement.tasks.AppSettings;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run, and any value other than 0, 1 and 2 takes the default branch.
     */
    public final int type;
    public final Object extra;
    public final Object data;

    public TaskRunnable(int type, Object data, Object extra) {
        this.type = type;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The single session is wrapped in a one-element array because schedule is called
                // with an array, and extra must be the DelayedWorkTracker.
                final TrackSelectionPolicy policy = TrackSelectionPolicy.getInstance(); final String tag = DelayedWorkTracker.TAG; final CastSession2[] sessions = new CastSession2[1]; final CastSession2 session = (CastSession2) this.data; final String sessionId = session.id; sessions[0] = session;
                policy.log(tag, StringConcatUtil.concat("Scheduling work ", sessionId));
                ((DelayedWorkTracker)this.extra).scheduler.schedule(sessions);
                break;
            }
            case 1: {
                // data is cast to zzjd and extra to zzr. o000oOoO is called on the worker before
                // o00O0O receives extra.
                final zzpg worker = ((zzjd)this.data).Oooo00o; worker.o000oOoO(); worker.o00O0O((zzr)this.extra);
                break;
            }
            case 2: {
                // The name is required, so checkNotEmpty throws for a null or empty name before
                // any other work is done.
                final zzlj component = (zzlj)this.extra; component.OooO(); component.OooOO0(); final Bundle bundle = (Bundle)this.data; final String string = bundle.getString("name"); Preconditions.checkNotEmpty(string); final zzic measurement = (zzic)component.Oooo0; if (!measurement.OooO0o()) {
                    // When measurement is disabled, the reason is logged and nothing is passed on.
                    final zzgu logger = measurement.Oooo0o; zzic.OooOO0o(logger); logger.o000oOoO.OooO00o("Conditional property not cleared since app measurement is disabled"); break;
                }
                else {
                    // Rebuilds the conditional property from the bundle and passes it on.
                    final zzpl property = new zzpl(0L, null, string, ""); final zzbh expiredEvent;
                    try {
                        // Builds the expired event from the bundle's expired_event_name,
                        // expired_event_params and creation_timestamp.
                        final zzpp utils = measurement.Oooo; zzic.OooOO0(utils); bundle.getString("app_id"); expiredEvent = utils.OoooO00(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), 0L, true);
                    } catch (IllegalArgumentException e) {
                        // An IllegalArgumentException from building the expired event ends run at
                        // once, so no property is passed on.
                        return;
                    }
                    // Bundle getters return 0, false or null for absent keys, so a missing
                    // trigger_timeout becomes 0L and a missing active flag becomes false.
                    final zzah conditionalProperty = new zzah(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                    measurement.OooOOOO().OooOoo(conditionalProperty);
                    break;
                }
            }
            default: {
                // Below API level 30 the whole block is skipped, and extra must be a List of zzoh.
                final zzlj component = (zzlj)this.data; component.OooO(); if (Build.VERSION.SDK_INT >= 30) {
                    final AppSettings settings = ((zzic)component.Oooo0).Oooo0o0; zzic.OooOO0(settings); final SparseArray values = settings.getStoredValues();
                    // Adds only entries that are newer than the value stored for their key.
                    for (zzoh entry : (List<zzoh>) this.extra) {
                        // An entry is skipped when a stored value exists for its key and is at
                        // least its Oooo0. For example, with a stored 50, an entry of 40 or 50 is
                        // skipped and an entry of 51 is added.
                        final int key = entry.Oooo0O0; if (values.contains(key) && (Long) values.get(key) >= entry.Oooo0) {
                            continue;
                        }
                        component.Oooo00o().add(entry);
                    }
                    // Oooo0 is called once after the loop, even when no entry was added.
                    component.Oooo0();
                }
                break;
            }
        }
    }
    
    /**
     * Sets type 2. The null check makes a null component fail at construction rather than later in
     * run.
     */
    public TaskRunnable(final zzlj component, final Bundle bundle) {
        this.type = 2;
        this.data = bundle;
        Objects.requireNonNull(component);
        this.extra = component;
    }

    /**
     * Sets type 0, with tracker as the extra and session as the data that run reads back.
     */
    public TaskRunnable(final DelayedWorkTracker tracker, final CastSession2 session) {
        this.type = 0;
        this.extra = tracker;
        this.data = session;
    }
}
