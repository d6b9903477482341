/*
 * Builds timed log events. OooO00o polls a start time from the given queue and creates an event
 * carrying an event code, an optional message, the elapsed time and app and device details. It
 * appends the event to the deque held by OooOO0O and then hands a zzcq task to the executor. The
 * application ID, app info, device state and app version are computed lazily and stored on the
 * shared zzco, so later events reuse them.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class zzcr {
    /**
     * Each of these seven references starts with its own empty ArrayDeque. OooOO0O receives built
     * events, and OooOO0o receives copies of them when OooO0o0 is true.
     */
    public final AtomicReference OooO0o = new AtomicReference<>(new ArrayDeque());
    public final AtomicReference OooO0oO = new AtomicReference<>(new ArrayDeque());
    public final AtomicReference OooO0oo = new AtomicReference<>(new ArrayDeque());
    public final AtomicReference OooO = new AtomicReference<>(new ArrayDeque());
    public final AtomicReference OooOO0 = new AtomicReference<>(new ArrayDeque());
    public final AtomicReference OooOO0O = new AtomicReference<>(new ArrayDeque());
    public final AtomicReference OooOO0o = new AtomicReference<>(new ArrayDeque());
    public final boolean OooO0o0;
    public final Application OooO0O0;
    public final zzco OooO0OO;
    public final OooOOO_2 OooO0Oo;
    public final AtomicReference OooO00o;

    /**
     * keepHistory is fixed for the object's lifetime and controls whether queued events are also
     * copied into OooOO0o.
     */
    public zzcr(final Application application, final OooOOO_2 executor, final zzco contextState, final boolean keepHistory) {
        this.OooO0o0 = keepHistory;
        this.OooO0O0 = application;
        this.OooO0OO = contextState;
        this.OooO0Oo = executor;
        this.OooO00o = new AtomicReference<>(null);
    }

    /**
     * Takes the next start time from the queue and, if there is one, builds a log event
     * with the elapsed time and hands the send task to the executor.
     */
    public final void OooO00o(Queue queue, final int code, final int codeWithMessage, final String message) {
        // poll removes the head, so each start time yields at most one event; an empty queue makes
        // the whole call a no-op.
        final Long startTime = (Long) queue.poll();
        if (startTime == null) {
            return;
        }
        // Wall-clock difference, for example a start of 1000 and a current time of 1250 give 250
        // ms.
        final long elapsed = System.currentTimeMillis() - startTime;
        // Any non-null message, even an empty one, selects codeWithMessage; for example, codes 5
        // and 6 with the message "x" give 6.
        final int eventCode = message != null ? codeWithMessage : code;
        final AtomicReference cachedQueue = this.OooOO0O;
        final Queue events = (Queue) cachedQueue.get();
        final zzco contextState = this.OooO0OO;
        final zzid event = zzif.OooOOo0();
        final zzgu payload = zzhc.OooOOo0();
        final zzgx item = zzgy.OooOOo0();
        item.OooOO0o(eventCode);
        if (message != null) {
            item.OooO0oo(message);
        }
        // A zero or negative elapsed time, for example after the clock is set back, leaves the
        // field unset.
        if (elapsed > 0L) {
            item.OooOO0O(elapsed);
        }
        payload.OooOOO((zzgy) item.OooO0OO());
        String applicationId = contextState.OooO0o0;
        PackageInfo packageInfo = null;
        final Context context = contextState.OooO00o;
        // The manifest lookup runs only while no ID is cached. The flag 128 is
        // PackageManager.GET_META_DATA, without which metaData would be null.
        if (applicationId == null) {
            BaseBundle metaData = null;
            try {
                metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
                // metadata stays unavailable
            }
            if (metaData != null) {
                contextState.OooO0o0 = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            // A missing ID only logs a warning and the event is still built. An empty string stays
            // cached and stops later lookups, while null makes the lookup repeat next call.
            if (TextUtils.isEmpty(contextState.OooO0o0)) {
                Log.w("UserMessagingPlatform", "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
            applicationId = contextState.OooO0o0;
        }
        // A null ID leaves the payload field unset; an empty ID is still added.
        if (applicationId != null) {
            payload.OooOO0O(applicationId);
        }
        // App info and device state are built once and cached on the zzco, so later events reuse
        // the same objects.
        zzha appInfo = contextState.OooO0O0;
        if (appInfo == null) {
            final zzgz appInfoBuilder = zzha.OooOOo0();
            appInfoBuilder.OooO0oo();
            appInfo = (zzha) appInfoBuilder.OooO0OO();
            contextState.OooO0O0 = appInfo;
        }
        payload.OooOOOO(appInfo);
        zzgw deviceState = contextState.OooO0Oo;
        if (deviceState == null) {
            final zzgv deviceStateBuilder = zzgw.OooOOo0();
            deviceStateBuilder.OooO0oo(Build.VERSION.SDK_INT);
            final String model = Build.MODEL;
            deviceStateBuilder.OooOO0O();
            deviceStateBuilder.OooOOO0();
            final String release = Build.VERSION.RELEASE;
            deviceStateBuilder.OooOO0o();
            deviceState = (zzgw) deviceStateBuilder.OooO0OO();
            contextState.OooO0Oo = deviceState;
        }
        payload.OooOOO0(deviceState);
        zzgt appVersion = contextState.OooO0OO;
        // The version is cached only when package info was found; otherwise it stays null and is
        // retried on the next call.
        if (appVersion == null) {
            final String packageName = context.getPackageName();
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                // package info stays unavailable
            }
            if (packageInfo != null) {
                final zzgs appVersionBuilder = zzgt.OooOOo0();
                // getLongVersionCode exists from API 28 on, and older devices use the int
                // versionCode; for example, 42 becomes "42".
                appVersionBuilder.OooOO0O(Long.toString(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode()
                        : packageInfo.versionCode));
                appVersionBuilder.OooO0oo(packageName);
                contextState.OooO0OO = (zzgt) appVersionBuilder.OooO0OO();
            }
            appVersion = contextState.OooO0OO;
        }
        if (appVersion != null) {
            payload.OooOO0o(appVersion);
        }
        // Reads the "UMP_eids" preference; each item the iterator yields from it is added to the
        // payload, and a missing or empty value adds none.
        final String string = PreferenceManager.getDefaultSharedPreferences(context).getString("UMP_eids", "");
        if (string != null && !string.isEmpty()) {
            final OooOOOo_2 separator = new OooOOOo_2();
            final OooOOOo_2 resolvedSeparator = new zzdo(new zzdk(separator)).OooO00o.OooO00o;
            final OooOo00_2 iterator = new OooOOoo_2(string);
            while (iterator.hasNext()) {
                payload.OooO0oo((String) iterator.next());
            }
        }
        event.OooO0oo((zzhc) payload.OooO0OO());
        // The event timestamp is taken after building and is separate from the start time used for
        // the elapsed value.
        event.OooOO0O(System.currentTimeMillis());
        events.add((zzif) event.OooO0OO());
        // With keepHistory, the entire current contents of the OooOO0O deque are appended, not
        // only this event.
        if (this.OooO0o0) {
            ((ArrayDeque) this.OooOO0o.get()).addAll((Collection) cachedQueue.get());
        }
        // The task is created only after the event is queued, so the deque already holds the event
        // when the task is handed to the executor.
        final zzcq consentEventTask = new zzcq(this);
        this.OooO0Oo.execute(consentEventTask);
    }

}
