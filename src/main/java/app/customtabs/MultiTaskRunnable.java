/*
 * Runs one of six deferred actions chosen by opcode, casting the untyped target and argument back
 * in run. Opcode 0 reports a ready message channel, 1 passes an attribution on, 2 stores a flag
 * account, and 3 stops an activity by reflection. Opcode 4 answers a billing request with a
 * timeout result. Any other value applies a DMA consent setting if its source has enough
 * precedence. The constructors differ only in how they assign fields, so the caller must match
 * opcode and value types; a mismatch surfaces as ClassCastException when run.
 */
package app.customtabs;

import app.core.InstallerSourceProvider;
import app.billing.override.ProductDetailsListener;
import app.billing.override.ProductDetailsResult;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustInstance$OooOOO0;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;

import compat.ActivityRecreator;

import flags.AccountStorage;
import flags.FlagReader;

import java.lang.reflect.Method;
import java.util.Objects;

import app.measurement.tasks.AppSettings;
import app.measurement.tasks.UploadControllerTask;

public final class MultiTaskRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes opcode 5, which falls to the default branch; host must be non-null, while consent is
     * not checked.
     */
    public MultiTaskRunnable(zzlj host, zzba consent) {
        this.opcode = 5;
        this.argument = consent;
        Objects.requireNonNull(host);
        this.target = host;
    }

    /** Takes the argument before the target, unlike the three-argument form. */
    public MultiTaskRunnable(int opcode, Object argument, Object target, boolean swapped) {
        this.opcode = opcode;
        this.argument = argument;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object arg = this.argument;
        Object receiver = this.target;
        switch (this.opcode) {
            case 0:
                ((ServiceCallbackStub) receiver).callback.onMessageChannelReady((Bundle) arg);
                return;
            case 1:
                ((AdjustInstance$OooOOO0) receiver).val$Oooo0.onAttributionRead((AdjustAttribution) arg);
                return;
            case 2:
                FlagReader.AccountTask accountTask = (FlagReader.AccountTask) receiver;
                zzpg flagSource = (zzpg) arg;
                // Dereferences flagSource before the try, so a null source throws outside the
                // catch and is not logged.
                flagSource.getClass();
                try {
                    AccountStorage.storeAccount(accountTask);
                    return;
                } catch (Exception e) {
                    String name = flagSource.OooO0OO;
                    // Sizes the builder for the two fixed texts plus the name: a name of "abc"
                    // gives 3 + 73 = 76, and a null name is counted as "null", giving 77.
                    int capacity = String.valueOf(name).length() + 73;
                    Log.w("FlagStore", InstallerSourceProvider.appendAll(new StringBuilder(capacity), "Failed to store account on flag read for: ", name, " which may lead to stale flags."), e);
                    return;
                }
            case 3:
                try {
                    // Uses the variant that takes a reason when it is non-null, otherwise the one
                    // without a reason string; arg is the object invoked on and the target is
                    // passed as its first parameter.
                    Method method = ActivityRecreator.performStopActivityWithReason;
                    if (method != null) {
                        method.invoke(arg, receiver, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreator.performStopActivity.invoke(arg, receiver, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain "Unable to stop" failure is passed on; other runtime errors are ignored.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                    return;
                }
            case 4:
                zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
                BillingResult billingResult = com.android.billingclient.api.OooO_2.OooOO0O;
                ((com.android.billingclient.api.OooO0O0_2) arg).Oooo0o(7, billingResult, reason);
                com.google.android.gms.internal.play_billing.OooO_2 defaultList = zzbw.Oooo0;
                ((ProductDetailsListener) receiver).onProductDetailsResponse(billingResult, new ProductDetailsResult(com.google.android.gms.internal.play_billing.OooOO0o_2.Oooo0o0, com.google.android.gms.internal.play_billing.OooOO0o_2.Oooo0o0));
                return;
            default:
                zzlj host = (zzlj) receiver;
                zzic tracker = (zzic) host.Oooo0;
                AppSettings appSettings = tracker.Oooo0o0;
                zzic.OooOO0(appSettings);
                appSettings.ensureReady();
                appSettings.ensureReady();
                // The stored consent is parsed from the preference, with null passed through when
                // the key is absent.
                zzba stored = zzba.OooO0O0(appSettings.getPreferences().getString("dma_consent_settings", null));
                zzba consent = (zzba) arg;
                int storedSource = stored.OooO00o;
                int proposedSource = consent.OooO00o;
                // The new consent is kept only when its source takes precedence over the stored one.
                if (zzjl.OooOO0o(proposedSource, storedSource)) {
                    SharedPreferences.Editor edit = appSettings.getPreferences().edit();
                    // Only the consent's OooO0O0 string is persisted, under the same key that was
                    // just read.
                    edit.putString("dma_consent_settings", consent.OooO0O0);
                    edit.apply();
                    zzgu logger = tracker.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.o000oOoO.OooO0O0("Setting DMA consent(FE)", consent);
                    zzic owner = (zzic) host.Oooo0;
                    // Both paths first call OooO and OooOO0 on the client; they differ only in
                    // which task is queued.
                    if (owner.OooOOOO().OooOOoo()) {
                        zznl client = owner.OooOOOO();
                        client.OooO();
                        client.OooOO0();
                        client.OooOo0o(new UploadControllerTask(client));
                    } else {
                        zznl client = owner.OooOOOO();
                        client.OooO();
                        client.OooOO0();
                        // When this check fails, the new consent stays saved but nothing is
                        // queued.
                        if (!client.OooOOo()) {
                            return;
                        }
                        client.OooOo0o(new TaskDispatchRunnable(client, client.OooOoO0(false)));
                    }
                    return;
                }
                // A rejected consent leaves preferences untouched; only its source is logged.
                zzgu ignoredLogger = tracker.Oooo0o;
                zzic.OooOO0o(ignoredLogger);
                Integer proposed = proposedSource;
                ignoredLogger.OoooO.OooO0O0("Lower precedence consent source ignored, proposed source", proposed);
                return;
        }
    }
}
