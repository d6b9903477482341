/*
 * One Runnable type carries four kinds of deferred measurement work, and the constructor used to
 * build it decides which. Each constructor fixes taskType and stores its arguments in the shared
 * fields name, target, payload and owner, whose meaning depends on taskType. run casts those
 * fields back to the types that constructor stored. Type 0 may queue an o000oooO_2 on a zznl
 * client, type 1 queues a CallbackRequestTask, type 2 builds and dispatches an event with origin
 * "auto", and type 3 starts an activity for a result.
 */
package app.measurement.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.o000oooO_2;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;

import app.converters.ReferenceSpec;
import component.HostedComponent;
import hsdp.client.PrewarmKeyBuilder;

import java.util.Map;
import java.util.Objects;

public final class MeasurementDispatchTask implements Runnable {

    // Selects the action performed by run()
    public final int taskType;
    /**
     * name holds the origin for types 0 and 1, the second argument to OooO0oo for type 2, and the
     * key for type 3. target holds the zzcs callback for types 0 and 1, the event name for type 2,
     * and the Activity for type 3. payload holds the zzbh, the app_id, the Bundle, or the value.
     * owner holds the service, the ReferenceSpec, or the Map.
     */
    public final String name;
    public final Object target;
    public final Object payload;
    public final Object owner;

    /**
     * Type 0: a null service is rejected here with NullPointerException. callback, event and
     * origin are stored unchecked and only cast in run.
     */
    public MeasurementDispatchTask(AppMeasurementDynamiteService service, zzcs callback, zzbh event, String origin) {
        taskType = 0;
        target = callback;
        payload = event;
        name = origin;
        Objects.requireNonNull(service);
        owner = service;
    }

    /**
     * Type 1: here the service is not null-checked, so a null one fails only when run dereferences
     * it.
     */
    public MeasurementDispatchTask(AppMeasurementDynamiteService service, zzcs callback, String app_id, String origin) {
        taskType = 1;
        target = callback;
        payload = app_id;
        name = origin;
        owner = service;
    }

    /**
     * Type 2: a null spec throws at once. param later serves as the event name given to OoooO00.
     */
    public MeasurementDispatchTask(ReferenceSpec spec, String name, String param, Bundle bundle) {
        taskType = 2;
        this.name = name;
        target = param;
        payload = bundle;
        Objects.requireNonNull(spec);
        owner = spec;
    }

    /**
     * Type 3: the map is kept in owner and later passed with key and value to createIntent.
     */
    public MeasurementDispatchTask(Activity activity, String key, String value, Map map) {
        taskType = 3;
        target = activity;
        name = key;
        payload = value;
        owner = map;
    }

    @Override
    public final void run() {
        // Arrow cases do not fall through, and any taskType other than 0, 1 or 2 takes the default
        // branch.
        switch (taskType) {
            case 0 -> {
                // OooO and then OooOO0 are called on the client before it is used, the same order
                // as in case 1.
                zznl client = ((AppMeasurementDynamiteService) owner).Oooo00o.OooOOOO();
                client.OooO();
                client.OooOO0();
                zzic host = (zzic) client.Oooo0;
                HostedComponent component = host.Oooo;
                zzic.OooOO0(component);
                // A nonzero result counts as unavailable. The callback then gets an empty byte
                // array through OoooOoO, and nothing is enqueued.
                int availability = GoogleApiAvailabilityLight.OooO0O0.OooO0OO(((zzic) component.host).Oooo00o, 12451000);
                zzcs callback = (zzcs) target;
                if (availability != 0) {
                    zzgu logger = host.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.OoooO00.OooO00o("Not bundling data. Service unavailable or out of date");
                    zzpp utils = host.Oooo;
                    zzic.OooOO0(utils);
                    utils.OoooOoO(callback, new byte[0]);
                    return;
                }
                zzbh zzbh = (zzbh) payload;
                String str = name;
                // When the availability result is 0, the event, origin and callback are wrapped in
                // an o000oooO_2 and queued through OooOo0o.
                client.OooOo0o(new o000oooO_2(client, zzbh, str, callback));
            }
            case 1 -> {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService)owner;
                zznl zznl1 = service.Oooo00o.OooOOOO();
                zznl1.OooO();
                zznl1.OooOO0();
                // OooOoO0(false) produces the zzr that is passed along with app_id and origin to
                // CallbackRequestTask.
                zzr appInfo = zznl1.OooOoO0(false);
                String str = (String)payload;
                zzcs callback = (zzcs) target;
                String str2 = name;
                zznl1.OooOo0o(new CallbackRequestTask(zznl1, str2, str, appInfo, callback));
            }
            case 2 -> {
                ReferenceSpec spec = (ReferenceSpec) owner;
                zzpg measurement = (zzpg) spec.service;
                zzpp utils = measurement.o0OoOo0();
                ((DefaultClock) measurement.OooO0o0()).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // This stays 0 unless the OooOo00 check on zzfy.o0000o0 passes. For example, if
                // the check fails, the event gets realtime 0 alongside the current wall-clock
                // millis.
                long realtime2 = 0;
                if (measurement.OooooOO().OooOo00(null, zzfy.o0000o0)) {
                    ((DefaultClock) measurement.OooO0o0()).getClass();
                    realtime2 = SystemClock.elapsedRealtime();
                }
                // The event is built from the name in target and the Bundle, with origin "auto".
                // checkNotNull throws if OoooO00 returned null, before anything is dispatched.
                zzbh event = utils.OoooO00((String) target, (Bundle) payload, "auto", currentTimeMillis, realtime2, false);
                Preconditions.checkNotNull(event);
                measurement.OooO0oo(event, name);
            }
            default -> {
                Map param = (Map)owner;
                Intent intent = PrewarmKeyBuilder.createIntent(name, (String) payload, param);
                Activity activity = (Activity) target;
                // Request code 0 is what the activity's onActivityResult receives for this launch.
                activity.startActivityForResult(intent, 0);
            }
        }
    }
}
