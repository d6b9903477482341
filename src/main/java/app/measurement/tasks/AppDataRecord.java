/*
 * Keeps one app's measurement state in public mutable fields, plus accessors that each start by
 * fetching the service's worker Oooo0oO, passing it to zzic.OooOO0o and calling worker.OooO()
 * before reading or writing. Setters fold a comparison into the shared changed flag, so it becomes
 * true as soon as any setter stores a value that differs from the current one. Once true, the flag
 * stays true, because no method here ever assigns false to it. hasPendingChanges reports the flag.
 * advanceIndexes moves the bundle and delivery counters together and wraps each one once it passes
 * Integer.MAX_VALUE. Writing a public field directly skips both the flag and the worker sequence.
 */
package app.measurement.tasks;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AppDataRecord {
    /**
     * Supplies the worker Oooo0oO used by every method, and the logger Oooo0o that advanceIndexes
     * uses for overflow messages.
     */
    public final zzic measurementService;
    /**
     * The constructor guarantees this is non-null and non-empty, and it cannot be reassigned.
     * advanceIndexes also puts it in its overflow log messages.
     */
    public final String appId;
    @Nullable
    public String gmpAppId;
    @Nullable
    public String appInstanceId;
    @Nullable
    public String firebaseInstanceId;
    public long lastBundleTimestamp;
    /**
     * setNextBundleIndex rejects negative values. After advanceIndexes this is either a sum no
     * larger than 2147483647 or the wrapped value increment - 1.
     */
    public long nextBundleIndex;
    public long sessionStartTime;
    /**
     * advanceIndexes adds one to this and resets it to 0 past 2147483647. setDeliveryIndex stores
     * any value without a range check.
     */
    public long deliveryIndex;
    public String appName;
    @Nullable
    public String appVersion;
    public long installTime;
    @Nullable
    public String pendingAppVersion;
    public int uploadFailures;
    @Nullable
    public String consentString;
    public long lastUploadTime;
    public long lastTimeChecked;
    public int sessionState;
    public long lastEventCount;
    public boolean trackingActive;
    public boolean pendingUpload;
    @Nullable
    public String packageName;
    @Nullable
    public Boolean measurementEnabled;
    public long lastAppLaunch;
    public long lastNotificationTime;
    public int errorCount;
    public int retryCount;
    public boolean dataCollectionEnabled;
    public long lastBatchTime;
    public long lastDeviceTime;
    @Nullable
    public String gmpAppIdOverride;
    public long lastAdTime;
    public boolean hasPendingConfig;
    @Nullable
    public byte[] rawConfig;
    @Nullable
    public Long trialExpiry;
    public long lastPermissionTime;
    // Set whenever a setter stores a value that differs from the current one
    public boolean changed;
    public long lastMeasurementTime;
    public long lastDeliveryTime;
    public long lastFetchTime;
    public long lastAudienceTime;
    public long lastEventTime;
    @Nullable
    public Long lastRequestedTimestamp;
    @Nullable
    public String firebaseInstanceToken;
    public long lastLaunchTime;
    @Nullable
    public ArrayList eventFilters;

    /**
     * The service is null-checked and appId goes through Preconditions.checkNotEmpty before either field
     * is stored. The worker call runs last, once both fields are set.
     */
    public AppDataRecord(zzic measurementService, String appId) {
        Preconditions.checkNotNull(measurementService);
        Preconditions.checkNotEmpty(appId);
        this.measurementService = measurementService;
        this.appId = appId;
        zzhz worker = measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
    }

    /**
     * Every setter that compares follows this pattern. Starting with changed false and a stored 5,
     * passing 5 leaves the flag false and passing 6 sets it true. Storing 5 again after that still
     * leaves the flag true.
     */
    public final void setLastUploadTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        // The condition holds exactly when the stored value differs from the new one.
        if (true != (this.lastUploadTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        // The OR keeps an earlier true, so a later setter that stores an equal value cannot hide
        // an earlier change.
        this.changed = wasChanged | differs;
        this.lastUploadTime = value;
    }

    /**
     * Compares the long with == before storing it, and only a different value marks the record
     * changed.
     */
    public final void setLastAppLaunch(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastAppLaunch == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastAppLaunch = value;
    }

    /**
     * Plain read that comes after the worker sequence and has no other effect.
     */
    public final long getLastNotificationTime() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.lastNotificationTime;
    }

    /**
     * Same compare-then-store step as setLastUploadTime, applied to the notification time.
     */
    public final void setLastNotificationTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastNotificationTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastNotificationTime = value;
    }

    /**
     * Compares the boolean directly, so only flipping it from true to false or back sets changed.
     */
    public final void setDataCollectionEnabled(boolean value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.dataCollectionEnabled == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.dataCollectionEnabled = value;
    }

    /**
     * Only a different timestamp sets changed; the value is stored either way.
     */
    public final void setLastBatchTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastBatchTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastBatchTime = value;
    }

    /**
     * checkArgument throws on a negative value before the worker sequence runs, so a rejected call
     * changes neither the field nor the flag. Zero is accepted.
     */
    public final void setNextBundleIndex(long value) {
        Preconditions.checkArgument(value >= 0L);
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        long previous = this.nextBundleIndex;
        boolean differs = false;
        // Compares with != directly, which gives the same result as the other setters.
        if (previous != value) {
            differs = true;
        }

        this.changed = wasChanged | differs;
        this.nextBundleIndex = value;
    }

    /**
     * Same compare-then-store step, applied to the device time.
     */
    public final void setLastDeviceTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastDeviceTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastDeviceTime = value;
    }

    /**
     * Adds increment to nextBundleIndex and 1 to deliveryIndex, replacing each sum that passes
     * Integer.MAX_VALUE. With nextBundleIndex 2147483640 and increment 10, the sum 2147483650 is
     * too large, so the result becomes 9. With deliveryIndex 2147483647, the sum 2147483648
     * becomes 0.
     */
    public final void advanceIndexes(long increment) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        // The sum is computed in long arithmetic, so it can exceed the int range here before the
        // check below.
        long bundleIndex = this.nextBundleIndex + increment;
        String id = this.appId;
        if (bundleIndex > 2147483647L) {
            zzic.OooOO0o(this.measurementService.Oooo0o);
            // appId reaches the logger wrapped in the StringWrapper returned by zzgu.OooOOo0, not
            // as a bare String.
            StringWrapper wrappedId = zzgu.OooOOo0(id);
            this.measurementService.Oooo0o.OoooO00.OooO0O0("Bundle index overflow. appId", wrappedId);
            // Restarts the bundle count as if counting from zero, keeping only this call's
            // increment less one.
            bundleIndex = increment - 1L;
        }

        long nextDeliveryIndex = this.deliveryIndex + 1L;
        if (nextDeliveryIndex > 2147483647L) {
            zzic.OooOO0o(this.measurementService.Oooo0o);
            StringWrapper wrappedId = zzgu.OooOOo0(id);
            this.measurementService.Oooo0o.OoooO00.OooO0O0("Delivery index overflow. appId", wrappedId);
            nextDeliveryIndex = 0L;
        }

        // Sets the flag without comparing, because the delivery index moves on every call.
        this.changed = true;
        this.nextBundleIndex = bundleIndex;
        this.deliveryIndex = nextDeliveryIndex;
    }

    /**
     * Only a different ad time sets changed.
     */
    public final void setLastAdTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastAdTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastAdTime = value;
    }

    /**
     * Same compare-then-store step, applied to the delivery time.
     */
    public final void setLastDeliveryTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastDeliveryTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastDeliveryTime = value;
    }

    /**
     * Same compare-then-store step, applied to the fetch time.
     */
    public final void setLastFetchTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastFetchTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastFetchTime = value;
    }

    /**
     * Same compare-then-store step, applied to the audience time.
     */
    public final void setLastAudienceTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastAudienceTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastAudienceTime = value;
    }

    /**
     * Compares the count with ==, so storing the same count again leaves the flag as it was.
     */
    public final void setLastEventCount(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastEventCount == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastEventCount = value;
    }

    /**
     * The flag stays true once set, since no method here resets it. A true result therefore means
     * some setter changed a value at any point since construction.
     */
    public final boolean hasPendingChanges() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.changed;
    }

    /**
     * Compares the int with == and stores any value, including a negative one.
     */
    public final void setErrorCount(int value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.errorCount == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.errorCount = value;
    }

    /**
     * Unlike advanceIndexes, this stores the value as given, with no wraparound or range check.
     */
    public final void setDeliveryIndex(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.deliveryIndex == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.deliveryIndex = value;
    }

    /**
     * Compares the int with ==. Only a different count sets changed.
     */
    public final void setRetryCount(int value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.retryCount == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.retryCount = value;
    }

    /**
     * Read after the worker sequence; no setter for this field appears here.
     */
    public final String getAppName() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.appName;
    }

    /**
     * Can return null, which is distinct from both TRUE and FALSE.
     */
    @Nullable
    public final Boolean getMeasurementEnabled() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.measurementEnabled;
    }

    /**
     * Same compare-then-store step, applied to the permission time.
     */
    public final void setLastPermissionTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastPermissionTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastPermissionTime = value;
    }

    /**
     * Returns the int field after the worker sequence.
     */
    public final int getSessionState() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.sessionState;
    }

    @Nullable
    public final String consumePendingAppVersion() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        String pending = this.pendingAppVersion;
        this.setPendingAppVersion(null);
        return pending;
    }

    /**
     * Objects.equals treats two nulls as equal, so clearing an already-null value leaves the flag
     * as it was.
     */
    public final void setPendingAppVersion(@Nullable String value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != Objects.equals(this.pendingAppVersion, value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.pendingAppVersion = value;
    }

    /**
     * Returns the field as it stands; no method here writes pendingUpload.
     */
    public final boolean isPendingUpload() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.pendingUpload;
    }

    /**
     * Objects.equals compares the lists element by element. An equal list leaves both the field
     * and the flag untouched, while any difference sets changed directly.
     */
    public final void setEventFilters(@Nullable List filters) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        if (!Objects.equals(this.eventFilters, filters)) {
            this.changed = true;
            ArrayList copy;
            // A null argument stores null; otherwise the field gets a new ArrayList holding the
            // same elements.
            if (filters != null) {
                copy = new ArrayList(filters);
            } else {
                copy = null;
            }

            this.eventFilters = copy;
        }

    }

    /**
     * Same compare-then-store step, applied to the event time.
     */
    public final void setLastEventTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastEventTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastEventTime = value;
    }

    /**
     * Same compare-then-store step, applied to the launch time.
     */
    public final void setLastLaunchTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastLaunchTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastLaunchTime = value;
    }

    /**
     * Same compare-then-store step, applied to the measurement time.
     */
    public final void setLastMeasurementTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastMeasurementTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastMeasurementTime = value;
    }

    /**
     * Can return null; no setter for this field appears here.
     */
    @Nullable
    public final String getFirebaseInstanceToken() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.firebaseInstanceToken;
    }

    /**
     * Returns the final id after the worker sequence.
     */
    public final String getAppId() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.appId;
    }

    /**
     * Objects.equals handles null on either side, so replacing null with null is not a change.
     */
    public final void setPackageName(@Nullable String value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != Objects.equals(this.packageName, value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.packageName = value;
    }

    /**
     * Turns an empty string into null before comparing. Passing "" while the field is already null
     * therefore does not set changed.
     */
    public final void setAppInstanceId(@Nullable String value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }

        boolean wasChanged = this.changed;
        boolean differs;
        if (true != Objects.equals(this.appInstanceId, value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.appInstanceId = value;
    }

    @Nullable
    public final String getGmpAppId() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.gmpAppId;
    }

    /**
     * Compares with Objects.equals, so an equal string in a different object is not a change.
     */
    public final void setGmpAppId(@Nullable String value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != Objects.equals(this.gmpAppId, value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.gmpAppId = value;
    }

    @Nullable
    public final String getAppInstanceId() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.appInstanceId;
    }

    /**
     * Compares with Objects.equals; null is allowed and is compared like any other value.
     */
    public final void setAppVersion(@Nullable String value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != Objects.equals(this.appVersion, value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.appVersion = value;
    }

    @Nullable
    public final String getFirebaseInstanceId() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.firebaseInstanceId;
    }

    /**
     * Same compare-then-store step, applied to the session start time.
     */
    public final void setSessionStartTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.sessionStartTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.sessionStartTime = value;
    }

    /**
     * Compares with Objects.equals, so null can be stored and compared without throwing.
     */
    public final void setFirebaseInstanceId(@Nullable String value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != Objects.equals(this.firebaseInstanceId, value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.firebaseInstanceId = value;
    }

    /**
     * Same compare-then-store step, applied to the bundle timestamp.
     */
    public final void setLastBundleTimestamp(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastBundleTimestamp == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastBundleTimestamp = value;
    }

    @Nullable
    public final String getPackageName() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.packageName;
    }

    /**
     * Same compare-then-store step, applied to the install time.
     */
    public final void setInstallTime(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.installTime == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.installTime = value;
    }

    /**
     * Pairs with getLastTimeChecked below, and only a different value sets changed.
     */
    public final void setLastTimeChecked(long value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != (this.lastTimeChecked == value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.lastTimeChecked = value;
    }

    public final long getLastTimeChecked() {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        return this.lastTimeChecked;
    }

    /**
     * Compares with Objects.equals; clearing the consent string to null counts as a change only if
     * it was non-null before.
     */
    public final void setConsentString(@Nullable String value) {
        zzhz worker = this.measurementService.Oooo0oO;
        zzic.OooOO0o(worker);
        worker.OooO();
        boolean wasChanged = this.changed;
        boolean differs;
        if (true != Objects.equals(this.consentString, value)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = wasChanged | differs;
        this.consentString = value;
    }
}
