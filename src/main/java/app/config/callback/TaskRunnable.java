/*
 * Runs one deferred action per instance, chosen in run() by the integer kind given at
 * construction, with the target and payload fields cast to that kind's types. Kind 0 performs a
 * throttled configuration fetch: it checks and updates a ThrottleState, fetches with the stored
 * ETag, saves results to a ConfigStore and reports to a ConfigurationListener. Kind 1 reports a
 * billing setup result to a listener, kinds 2 and 3 operate on measurement objects, and any other
 * kind resumes a continuation. The two constructors differ only in which argument becomes target
 * and which becomes payload.
 */
package app.config.callback;

import android.os.SystemClock;

import com.amazonaws.mobileconnectors.remoteconfiguration.internal.net.RequestThrottledException;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Date;

import configdata.ConfigurationData;

import app.billing.override.BillingClientHolder;

import cast.media.support.MultiAdapter;

import continuation.CancellableContinuation;
import continuation.PendingRequest;

import kotlin.Unit;

import app.config.throttle.ThrottleState;
import app.config.throttle.ConfigStore;
import configstate.RequestOwner;

import confignet.ConfigFetcher;
import configresult.FetchResult;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on a target and a payload.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Casts happen only later in run(), so arguments that don't match the kind's expected types
     * fail there with a ClassCastException.
     */
    public TaskRunnable(int i, Object o, Object o2) {
      this.kind = i;
      this.target = o;
      this.payload = o2;
    }

    @Override
    public final void run() {
    switch (kind) {
      // Target must be the BillingResult and payload the holder; any Throwable from the listener
      // is logged and not propagated out of run().
      case 1:
        BillingResult billingResult = (BillingResult) target;
        BillingClientHolder holder = (BillingClientHolder) payload;
        try {
          holder.client.stateListener.onBillingSetupFinished(billingResult);
        } catch (Throwable t) {
          zzc.OooO("BillingClient", "Exception calling onBillingSetupFinished.", t);
        }
        break;
      // Target must be a FetchRequest and payload the listener; each normal exit below calls
      // exactly one listener method.
      case 0:
        final FetchRequest request = (FetchRequest) target;
        final ThrottleState throttleState = request.throttleState;
        final boolean ready = throttleState.getRemainingDelay() == 0;
        final RequestOwner owner = request.requestOwner;
        final ConfigurationListener configurationListener = (ConfigurationListener) payload;

        // While waiting, only a changed owner after a successful fetch bypasses the throttle.
        if (!ready && (throttleState.status != 10 || request.lastOwnerHash == owner.hashCode())) {
          configurationListener.onThrottle(
              throttleState.getRemainingDelay());
          return;
        }

        final ConfigStore configStore = request.store;
        final String configTableName = request.configName;
        final FetchResult oldResult = configStore.load(configTableName);
        // Passing the stored ETag lets the fetcher report an unmodified result; with nothing
        // stored, null is passed.
        final String oldEtag = oldResult != null ? oldResult.etag : null;
        final long maxDelay = 900000L;
        final FetchResult newResult;
        try {
          final ConfigFetcher fetcher = request.fetcher;
          final RequestOwner currentOwner;
          // The owner is re-read under the request's monitor for the fetch, while the hash
          // recorded on success comes from the owner read before the throttle check.
          synchronized (request) {
            currentOwner = request.requestOwner;
          }
          newResult = fetcher.fetch(configTableName, currentOwner, oldEtag);
        } catch (RequestThrottledException e) {
          // Server throttling resets the backoff and blocks for the full 900000 ms plus up to 5000
          // ms of random jitter.
          throttleState.retryCount = 0;
          throttleState.nextAllowedTime =
              Math.min(maxDelay, maxDelay) + SystemClock.elapsedRealtime()
                  + (long)(Math.random() * 5000.0);
          throttleState.status = 30;
          configurationListener.onThrottle(throttleState.getRemainingDelay());
          return;
        } catch (Exception e) {
          // Exponential backoff with random jitter, capped at the maximum delay.
          final int nextRetryCount = throttleState.retryCount + 1;
          final long nextBackoff = 1000L << nextRetryCount;
          if ((nextBackoff <= 0L || nextBackoff > maxDelay ? maxDelay : nextBackoff) < maxDelay) {
            throttleState.retryCount = nextRetryCount;
          }
          final long now = SystemClock.elapsedRealtime();
          final double random = Math.random();
          final long backoff = 1000L << (throttleState.retryCount + 1);
          throttleState.nextAllowedTime =
              now + (long)(random * (backoff > 0L && backoff <= maxDelay ? backoff : maxDelay));
          throttleState.status = 20;
          configurationListener.onFailure(e);
          return;
        }

        // Success records the owner hash the throttle check compares against, clears retries and
        // blocks an ordinary refetch for 900000 ms.
        request.lastOwnerHash = owner.hashCode();
        throttleState.retryCount = 0;
        throttleState.nextAllowedTime = SystemClock.elapsedRealtime() + maxDelay;
        throttleState.status = 10;
        if (newResult.modified) {
          configStore.save(newResult);
          configurationListener.onConfigurationModified(
              newResult.configuration);
        } else {
          // The stored content is rewrapped with the current Date and saved with modified false,
          // keeping the old name, attributes and ETag.
          final ConfigurationData currentConfiguration =
              new ConfigurationData((String) oldResult.configuration.content, new Date());
          configStore.save(new FetchResult(currentConfiguration, oldResult.configName,
              oldResult.attributes, oldResult.etag, false));
          configurationListener.onConfigurationUnmodified(currentConfiguration);
        }
        break;
      case 2:
        // A null value from the entry selects the first call, a non-null one the second, and
        // either runs only if the lookup by the checked key returns a record.
        final zzjd handler = (zzjd) target;
        handler.Oooo00o.o000oOoO();
        final zzah entry = (zzah) payload;
        final Object value = entry.Oooo0O0.zza();
        if (value == null) {
          final zzpg service = handler.Oooo00o;
          final String key = entry.Oooo00o;
          Preconditions.checkNotNull(key);
          final zzr record = service.OoooO00(key);
          if (record != null) {
            handler.Oooo00o.OoooOoo(entry, record);
          }
        } else {
          final zzpg service = handler.Oooo00o;
          final String key = entry.Oooo00o;
          Preconditions.checkNotNull(key);
          final zzr record = service.OoooO00(key);
          if (record != null) {
            handler.Oooo00o.OoooOoO(entry, record);
          }
        }

        break;
      case 3:

        // Setting the same payload object again passes, but replacing a different non-null value
        // fails checkState with an IllegalStateException.
        final AppMeasurementDynamiteService appMeasurementDynamiteService =
            (AppMeasurementDynamiteService) target;
        final zzlj registry = appMeasurementDynamiteService.Oooo00o.OoooO;
        zzic.OooOO0O(registry);
        final MultiAdapter multiAdapter = (MultiAdapter) payload;

        registry.OooO();
        registry.OooOO0();
        final zzjp currentInterceptor = registry.Oooo0o0;
        if (multiAdapter != currentInterceptor) {
          Preconditions.checkState(currentInterceptor == null, "EventInterceptor already set.");
        }
        registry.Oooo0o0 = multiAdapter;
        break;
      default:
        // Any kind other than 0 to 3 expects a continuation as target and resumes it with the
        // payload node and Unit.
        PendingRequest node = (PendingRequest) this.payload;
        ((CancellableContinuation) target).resume(node, Unit.INSTANCE);
      }
  }

    // Takes the payload before the target; the flag only tells this constructor apart.
    public TaskRunnable(int i, Object o, Object o2, boolean reversed) {
      this.kind = i;
      this.payload = o;
      this.target = o2;
    }

    /**
     * Set only by the constructors; the expected type of target and payload depends on kind.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

}
