package app.cast.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.images.WebImage;

/**
 * Just a utility class to store download state for a particular notification
 *
 * @see MediaNotificationProxy
 */
public final class MediaImage {
    /**
     * Uri of the given web image, {@code null} without image
     */
    @Nullable
    public final Uri uri;
    /**
     * Bitmap of the image, if any
     */
    public Bitmap bitmap;

    /**
     * A null image leaves uri null. The bitmap stays null until assigned, and until then the
     * notification has no large icon.
     */
    public MediaImage(final @Nullable WebImage image) {
        uri = image == null ? null : image.getUrl();
    }
}
