/*
 * Shows a loaded artwork bitmap in the expanded controller activity. When a bitmap arrives, it
 * hides the activity's o0OoOo0 view and shows the Ooooooo image view with the bitmap in it.
 */
package app.cast.widget;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ExpandedArtworkCallback implements zza {

    public final ExpandedControllerActivity activity;

    public ExpandedArtworkCallback(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @TargetApi(23)
    @Override
    public final void OooO00o(Bitmap bitmap) {
        // A null bitmap leaves both views exactly as they were.
        if (bitmap != null) {
            ExpandedControllerActivity activity = this.activity;
            View bg = activity.o0OoOo0;
            // Each view is null-checked on its own, so the image still appears when o0OoOo0 is
            // missing, and the background is still hidden when Ooooooo is missing.
            if (bg != null) {
                bg.setVisibility(View.GONE);
            }
            ImageView art = activity.Ooooooo;
            if (art != null) {
                art.setVisibility(View.VISIBLE);
                activity.Ooooooo.setImageBitmap(bitmap);
            }
        }
    }
}
