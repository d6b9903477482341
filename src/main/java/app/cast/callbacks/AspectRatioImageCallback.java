package app.cast.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.internal.zzv;

/**
 * This class draws the fetched image vertically centered in a 16:9 bitmap
 *
 * @see MediaNotificationProxy
 */
public final class AspectRatioImageCallback implements zza {
    public final zzv target;

    public AspectRatioImageCallback(final @NonNull zzv target) {
        this.target = target;
    }

    /**
     * A null bitmap is passed on as null. Otherwise the result keeps the source width and gets a
     * 16:9 height.
     */
    @Override
    public final void OooO00o(@Nullable Bitmap bitmap) {
        Bitmap result = null;
        if (bitmap != null) {
            final int srcWidth = bitmap.getWidth();
            final float right = srcWidth;
            final int srcHeight = bitmap.getHeight();
            // Height of a 16:9 bitmap, rounded by adding 0.5f
            final int newHeight = (int) (9.0f * right / 16.0f + 0.5f);

            // The top and bottom y coordinate of where bitmap will be drawn. The coordinates are determined in a way that the bitmap will be vertically centered in the result bitmap.
            final float top = (newHeight - srcHeight) / 2.0f;
            final float left = 0.0f;
            // Example: a 1600x1200 source gives height 900, top -150 and bottom 1050, so 150 px
            // are cut from each edge. A 1600x800 source gives top 50, leaving 50 px bands above
            // and below.
            final float bottom = srcHeight + top;
            final var r = new RectF(left, top, right, bottom);

            final Bitmap.Config config = bitmap.getConfig();
            // getConfig can return null, hence the ARGB_8888 fallback. A zero-width source gives
            // height 0, which createBitmap rejects.
            result = Bitmap.createBitmap(srcWidth, newHeight, config == null ? Bitmap.Config.ARGB_8888 : config);

            // Draw the input bitmap in the output
            new Canvas(result).drawBitmap(bitmap, null, r, null);
        }

        target.OooO0oO(result, 0);
    }
}
