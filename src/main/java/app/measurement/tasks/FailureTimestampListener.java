/*
 * Task failure listener that ignores the exception and calls set on the owner's OooO0OO with the
 * timestamp fixed at construction.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgq;
import com.google.android.gms.tasks.OnFailureListener;

public final class FailureTimestampListener implements OnFailureListener {
    public final zzgq owner;
    public final long timestamp;

    public FailureTimestampListener(zzgq owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void onFailure(Exception e) {
        this.owner.OooO0OO.set(this.timestamp);
    }
}
