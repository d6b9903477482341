/*
 * Counts ad impressions per key on the owner's shared maps: a known key's count rises by one, a
 * new key starts at one with its time, and past the limit a new key is only logged.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;

import java.util.Objects;

public final class AdImpressionTask implements Runnable {
    public final String adKey;
    public final long timeMillis;
    public final zzd owner;

    public AdImpressionTask(zzd owner, String adKey, long timeMillis) {
        this.adKey = adKey;
        this.timeMillis = timeMillis;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzd owner = AdImpressionTask.this.owner;
        owner.OooO();
        Preconditions.checkNotEmpty(adKey);
        // An empty map means this is the first tracked ad, so its time is stored in Oooo0o0.
        if (owner.Oooo0OO.isEmpty()) {
            owner.Oooo0o0 = timeMillis;
        }
        Integer num = (Integer) owner.Oooo0OO.get(adKey);
        if (num != null) {
            // For example, a count of 2 becomes 3, and the time stored for the key stays
            // unchanged.
            owner.Oooo0OO.put(adKey, Integer.valueOf(num.intValue() + 1));
        } else if (owner.Oooo0OO.Oooo0O0 >= 100) {
            // At most 100 distinct ads are tracked at once
            zzgu zzgu = ((zzic) owner.Oooo0).Oooo0o;
            zzic.OooOO0o(zzgu);
            // The new key is dropped.
            zzgu.OoooO00.OooO00o("Too many ads visible");
        } else {
            owner.Oooo0OO.put(adKey, 1);
            // Oooo0O0 keeps the time this key was first counted.
            owner.Oooo0O0.put(adKey, Long.valueOf(timeMillis));
        }
    }
}
