/*
 * Describes a media item through its drawable, image URI, aspect ratio, width and height.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface MediaInfo2 {
  Drawable getDrawable();

  Uri getImageUri();

  double getAspectRatio();

  int getWidth();

  int getHeight();
}
