package app.cast.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.framework.media.internal.zzf;
import com.google.android.gms.cast.framework.media.internal.zzj;

/**
 * Callback holding a reference to its {@link zzf}
 */
@SuppressWarnings("FieldCanBeLocal")
public final class NotificationStub extends zzj {
    /**
     * Object given on creation
     */
    public final zzf delegate;

    /**
     * Keeps the given delegate as a public field so it stays reachable through this stub.
     */
    public NotificationStub(final @NonNull zzf delegate) {
        this.delegate = delegate;
    }
}
