/*
 * Passes each loaded artwork bitmap, null included, straight on to the zzv target through its
 * OooO0oO, together with the fixed argument 3.
 */
package app.cast.callbacks;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.internal.zzv;
import com.google.android.gms.cast.internal.Logger;

public final class ArtworkCallback implements zza {

    public final zzv target;

    public ArtworkCallback(zzv target) {
        this.target = target;
    }

    @Override
    public final void OooO00o(@Nullable Bitmap bmImg) {
        Logger logger = zzv.OooOo0O;
        target.OooO0oO(bmImg, 3);
    }
}
