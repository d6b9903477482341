/*
 * Pairs a bitmap, which is set later as MultiAdapter.OooO00o does, with a WebImage's URL; uri is
 * null when no image is given.
 */
package cast.media.support;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.images.WebImage;

/**
 * 包含bitmap 和 uri
 */
public final class NotificationImage {
   @Nullable
   public final Uri uri;
   public Bitmap bitmap;

   public NotificationImage(@Nullable WebImage image) {
      Uri imageUri = null;
      if (image == null) {
         this.uri = imageUri;
      } else {
         imageUri = image.getUrl();
         this.uri = imageUri;
      }
   }
}
