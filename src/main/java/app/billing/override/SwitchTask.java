/*
 * Packs a job selector and two untyped payloads into one Runnable, so eight unrelated jobs can be
 * posted as the same type. The constructors store the selector and the payloads. run switches on
 * the selector and casts the payloads to whatever that case expects, so a mismatched pairing fails
 * with ClassCastException only when the task runs. The jobs are a billing purchase-update notice,
 * routing a script result, merging a cast device status into its client, two analytics service
 * calls, a local analytics data reset, a session id lookup and a component-name handoff. The typed
 * constructors fix the selector and payload order for cases 4 and 5.
 */
package app.billing.override;

import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.o00OoO00_2;
import com.google.android.gms.internal.measurement.zzahh;
import com.google.android.gms.internal.measurement.zzahi;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;

import app.iptv.parse.WrappedCallback;
import app.measurement.tasks.AppSettings;
import app.measurement.tasks.ConfigDatabase;
import cast.CastListener;
import script.PendingResult;

import java.util.ArrayList;
import java.util.Objects;

public final class SwitchTask implements Runnable {
    /**
     * First payload, whose type depends on type: for example the billing client in case 0, the
     * message string in case 1, and the zzr app metadata in cases 4 and 6.
     */
    public final Object first;
    /**
     * Selector read by run. The values 0 to 6 each pick their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * Second payload, also cast per case: for example the BillingResult in case 0 and the zznl
     * client in case 6.
     */
    public final Object second;

    /**
     * Stores obj as first and obj2 as second without checks, so nulls are accepted here and only
     * surface when run dereferences them.
     */
    public SwitchTask(int i, Object obj, Object obj2) {
        type = i;
        first = obj;
        second = obj2;
    }

    // Dispatches on the task type chosen by the constructor.
    @Override
    public final void run() {
        switch (type) {
            case 0:
                com.android.billingclient.api.OooO0O0_2 client = (com.android.billingclient.api.OooO0O0_2) first;
                BillingResult billingResult = (BillingResult) second;
                // Case 0 forwards a billing result as a purchase update with a null purchase list.
                // The listener lives on the client's OooO0o holder and may be absent, in which
                // case the result is only logged and dropped.
                if (client.OooO0o.OooO0O0 != null) {
                    client.OooO0o.OooO0O0.onPurchasesUpdated(billingResult, null);
                } else {
                    zzc.OooO0oo("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            case 1:
                // Case 1 routes a script evaluation outcome: the message arrives in first and the
                // PendingResult in second.
                PendingResult pendingResult = (PendingResult) second;
                String message = (String) first;

                // Errors are marked by a prefix; the error text itself is not passed on.
                if (message != null && message.startsWith("evgeniiJsEvaluatorException")) {
                    message.substring(27);
                    pendingResult.onError();
                    return;
                }
                // Any other message is delivered unchanged as a success, including null, because
                // the prefix check guards against null.
                pendingResult.onResult(message);
                return;
            case 2:
                Logger logger = zzw.OooooO0;

                zzab status = (zzab) second;
                // Case 2 merges a device status (second) into the cast client (first). It updates
                // metadata, volume, mute, active input, standby state and the zzav state, and
                // notifies the listener per field.
                zzw castClient = (zzw) first;

                boolean volumeChanged = false;
                // When the comparison reports that the incoming metadata differs, it replaces the
                // stored copy and the listener, if any, is told.
                boolean metadataUnchanged = (CastUtils.OooO0o0(status.Oooo0OO, castClient.Oooo0OO));

                CastListener listener = castClient.Oooo0o;
                if (!metadataUnchanged) {
                    castClient.Oooo0OO = status.Oooo0OO;
                    if (listener != null) {
                        listener.onApplicationMetadataChanged(status.Oooo0OO);
                    }
                }
                double volume = status.Oooo00o;
                // A NaN volume is ignored, and differences of 1e-7 or less count as unchanged. For
                // example, stored 0.5 and incoming 0.50000005 differ by 5e-8, so nothing changes,
                // while 0.6 is stored and flags a change.
                if (!Double.isNaN(volume) && Math.abs(volume - castClient.o000oOoO) > 1.0E-7d) {
                    castClient.o000oOoO = volume;
                    volumeChanged = true;
                }
                // A mute toggle on its own also counts as a volume change, so onVolumeChanged
                // fires for it.
                boolean wasMuted = castClient.OoooO0O;
                boolean muted = status.Oooo0;
                if (muted != wasMuted) {
                    castClient.OoooO0O = muted;
                    volumeChanged = true;
                }
                Double.isNaN(status.Oooo0oO);
                Logger statusLogger = zzw.OooooO0;
                statusLogger.OooO0O0("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, castClient.OoooOO0);
                // OoooOO0, logged as the first-status-update flag, forces each of these callbacks
                // on the first update even when nothing changed.
                if (listener != null && (volumeChanged || castClient.OoooOO0)) {
                    listener.onVolumeChanged();
                }
                int oldActiveInput = castClient.OoooOOo;
                int activeInput = status.Oooo0O0;


                boolean activeInputChanged = activeInput != oldActiveInput;
                if (activeInputChanged) {
                    castClient.OoooOOo = activeInput;
                }
                statusLogger.OooO0O0("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, castClient.OoooOO0);
                if (listener != null && (activeInputChanged || castClient.OoooOO0)) {
                    listener.onActiveInputStateChanged(castClient.OoooOOo);
                }
                int oldStandbyState = castClient.OoooOo0;
                boolean standbyStateChanged = oldStandbyState != status.Oooo0o0;
                if (standbyStateChanged) {
                    castClient.OoooOo0 = status.Oooo0o0;
                }
                statusLogger.OooO0O0("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyStateChanged, castClient.OoooOO0);
                if (listener != null) {

                    boolean firstUpdate = castClient.OoooOO0;
                    int standbyState = castClient.OoooOo0;
                    // The bitwise or evaluates both flags; with booleans it gives the same result
                    // as a logical or.
                    if ((standbyStateChanged | firstUpdate)) {
                        listener.onStandbyStateChanged(standbyState);
                    }
                }
                zzav previousState = castClient.OoooOOO;
                zzav currentState = status.Oooo0o;
                // The zzav state is stored when it differs, but no listener callback reports it.
                if (!CastUtils.OooO0o0(previousState, currentState)) {
                    castClient.OoooOOO = currentState;
                }
                // Clearing the flag after all the callbacks means later runs notify only on real
                // changes, unless other code sets the flag again.
                castClient.OoooOO0 = false;
                return;
            case 3:
                // Case 3 gets a zznl client from the service in second and calls its OooO and
                // OooOO0. It then hands OooOo0o a new o00OoO00_2 built from the client, its
                // OooOoO0(false) value and the zzcs from first.
                zznl serviceClient = ((AppMeasurementDynamiteService) second).Oooo00o.OooOOOO();
                serviceClient.OooO();
                serviceClient.OooOO0();
                serviceClient.OooOo0o(new o00OoO00_2(serviceClient, serviceClient.OooOoO0(false), (zzcs) first));
                return;
            case 4:
                zzjd resetOwner = (zzjd) second;

                // Case 4 resets stored analytics data for one app. It runs o000oOoO on the owner's
                // zzpg before anything else, then copies OooooOo, then deletes the app's rows.
                resetOwner.Oooo00o.o000oOoO();

                zzpg measurement = ((zzjd) second).Oooo00o;
                // When OooooOo is set, Oooooo0 becomes a new list holding the same elements, so
                // adding to or removing from one list later does not change the other.
                if (measurement.OooooOo != null) {
                    measurement.Oooooo0 = new ArrayList();
                    measurement.Oooooo0.addAll(measurement.OooooOo);
                }
                zzr appMetadata = (zzr) first;

                ConfigDatabase configDatabase = measurement.Oooo0O0;
                zzpg.OoooO(configDatabase);

                String appId = appMetadata.Oooo00o;
                // A null app id throws NullPointerException and an empty one throws
                // IllegalArgumentException, so the task stops before touching the database.
                Preconditions.checkNotNull(appId);

                Preconditions.checkNotEmpty(appId);

                configDatabase.checkThread();

                configDatabase.checkInitialized();
                try {
                    SQLiteDatabase database = configDatabase.getDatabase();
                    String[] appIdArgs = {appId};
                    // Each delete returns the number of rows it removed for this app id, so
                    // deleted sums the rows across all thirteen tables. With one apps row, four
                    // events rows and nothing elsewhere, it is 5.
                    int deleted = database.delete("apps", "app_id=?", appIdArgs) + database.delete("events", "app_id=?", appIdArgs) + database.delete("events_snapshot", "app_id=?", appIdArgs) + database.delete("user_attributes", "app_id=?", appIdArgs) + database.delete("conditional_properties", "app_id=?", appIdArgs) + database.delete("raw_events", "app_id=?", appIdArgs) + database.delete("raw_events_metadata", "app_id=?", appIdArgs) + database.delete("queue", "app_id=?", appIdArgs) + database.delete("audience_filter_values", "app_id=?", appIdArgs) + database.delete("main_event_params", "app_id=?", appIdArgs) + database.delete("default_event_params", "app_id=?", appIdArgs) + database.delete("trigger_uris", "app_id=?", appIdArgs) + database.delete("upload_queue", "app_id=?", appIdArgs);

                    zzahi flagValue = (zzahi) zzahh.Oooo0.Oooo00o.Oooo00o;

                    zzfy noDataModeFlag = zzfy.o0000Oo;

                    zzic host = (zzic) configDatabase.target;

                    // no_data_mode_events is cleared only when the host's OooOo00 check on the
                    // zzfy.o0000Oo flag passes, whereas diagnostic_signals below is always
                    // cleared.
                    if (host.Oooo0OO.OooOo00((String) null, noDataModeFlag)) {
                        deleted += database.delete("no_data_mode_events", "app_id=?", appIdArgs);
                    }

                    int totalDeleted = deleted + database.delete("diagnostic_signals", "app_id=?", appIdArgs);
                    // The reset is logged with the app id and row total only when at least one row
                    // was removed, so resetting an app with no stored data logs nothing.
                    if (totalDeleted > 0) {
                        zzgu resetLog = host.Oooo0o;
                        zzic.OooOO0o(resetLog);
                        resetLog.o000oOoO.OooO0OO(appId, totalDeleted, "Reset analytics data. app, records");
                    }
                } catch (SQLiteException e) {
                    zzgu errorLog = ((zzic) configDatabase.target).Oooo0o;
                    zzic.OooOO0o(errorLog);
                    errorLog.Oooo0oO.OooO0OO(zzgu.OooOOo0(appId), e, "Error resetting analytics data. appId, error");
                }
                // OoooOo0 receives the metadata only when its Oooo0oo flag is set, and this runs
                // whether or not the database reset succeeded.
                if (appMetadata.Oooo0oo) {
                    measurement.OoooOo0(appMetadata);
                }
                return;
            case 5:
                // Case 5 looks up the current session id for the zzcs receiver in first. It reads
                // the consent and session settings through the wrapped zzic host in second.
                WrappedCallback wrapped = (zzlj) second;
                zzoc consentSource = ((zzic) wrapped.target).Oooo0oo;
                zzic.OooOO0O(consentSource);
                zzic settingsHost = (zzic) consentSource.Oooo0;
                AppSettings appSettings = settingsHost.Oooo0o0;
                zzic.OooOO0(appSettings);

                Long sessionId = null;
                boolean consentGranted = appSettings.getConsent().OooO(zzjk.ANALYTICS_STORAGE);

                // Without analytics storage consent, sessionId stays null and the receiver is sent
                // null below.
                if (!consentGranted) {
                    zzgu consentLog = settingsHost.Oooo0o;
                    zzic.OooOO0o(consentLog);
                    consentLog.OoooO0O.OooO00o("Analytics storage consent denied; will not get session id");
                } else {
                    AppSettings sessionSettings = settingsHost.Oooo0o0;
                    zzic.OooOO0(sessionSettings);
                    long currentTimeMillis = System.currentTimeMillis();
                    // A timed-out session gives no id, and a stored value of 0 also means no id,
                    // so both cases leave sessionId null.
                    if (!sessionSettings.isSessionTimedOut(currentTimeMillis)) {
                        zzhe sessionIdPref = sessionSettings.sessionIdPref;
                        if (sessionIdPref.OooO00o() != 0) {
                            sessionId = Long.valueOf(sessionIdPref.OooO00o());
                        }
                    }
                }
                zzic callbackHost = (zzic) wrapped.target;
                zzcs receiver = (zzcs) first;

                // A found id goes out through the zzpp sender; otherwise the receiver is called
                // directly with null.
                if (sessionId != null) {
                    zzpp sessionSender = callbackHost.Oooo;
                    zzic.OooOO0(sessionSender);
                    sessionSender.OoooOOo(receiver, sessionId);
                    return;
                }
                try {
                    receiver.OooOOOO(null);
                    return;
                } catch (RemoteException e2) {
                    zzgu sessionLog = callbackHost.Oooo0o;
                    zzic.OooOO0o(sessionLog);
                    sessionLog.Oooo0oO.OooO0O0("getSessionId failed with exception", e2);
                    return;
                }
            case 6:
                // Case 6 asks the connected service to reset data for the zzr app metadata in
                // first.
                zznl resetClient = (zznl) second;
                zzgb service = resetClient.Oooo0o0;
                zzic resetHost = (zzic) resetClient.Oooo0;
                // With no service connection, the reset is only logged and OooOo0O is not called.
                if (service == null) {
                    zzgu connectionLog = resetHost.Oooo0o;
                    zzic.OooOO0o(connectionLog);
                    connectionLog.Oooo0oO.OooO00o("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        service.o000O0O((zzr) first);
                    } catch (RemoteException e3) {
                        zzgu remoteLog = resetHost.Oooo0o;
                        zzic.OooOO0o(remoteLog);
                        remoteLog.Oooo0oO.OooO0O0("Failed to reset data on the service: remote exception", e3);
                    }
                    // OooOo0O runs after the reset call even when that call threw RemoteException.
                    resetClient.OooOo0O();
                }
                return;
            // Any other type hands the ComponentName in first to the OooOo00 method of the Oooo0O0
            // field of the zznf in second.
            default:
                ((zznf) second).Oooo0O0.OooOo00((ComponentName) first);
                return;
        }
    }

    // Same as the three-argument form, with the two payloads swapped.
    public SwitchTask(int i, Object obj, Object obj2, boolean z) {
        // z is not read; it only selects this overload, so callers can pass the payloads in
        // reverse order, with obj ending up as second.
        type = i;
        first = obj2;
        second = obj;
    }

    /**
     * Fixes selector 4 with appMetadata as first and owner as second. The null check on owner
     * comes after the this call because Java requires that call first, and it makes a null owner
     * fail at construction rather than in run. appMetadata is not checked here.
     */
    public SwitchTask(zzjd owner, zzr appMetadata) {
        this(4, appMetadata, owner);
        Objects.requireNonNull(owner);
    }

    /**
     * Fixes selector 5 with receiver as first and wrapped as second. Only wrapped is checked for
     * null, so a null receiver is not caught at construction.
     */
    public SwitchTask(zzlj wrapped, zzcs receiver) {
        this(5, receiver, wrapped);
        Objects.requireNonNull(wrapped);
    }
}
