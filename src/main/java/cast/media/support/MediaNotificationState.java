/*
 * Immutable snapshot of what a media notification shows: playing, live and enabled flags, a status
 * code, a title, an optional subtitle and an optional session token. The constructor only copies
 * its arguments, and every field is final and public, so a changed state needs a new instance.
 */
package cast.media.support;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

public final class MediaNotificationState {
   public final boolean isPlaying;
   public final int status;
   @Nullable
   public final String subtitle;
   public final String title;
   /**
    * 令牌
    */
   @Nullable
   public final MediaSessionCompat.Token mediaSessionToken;
   public final boolean isLive;
   public final boolean isEnabled;

   public MediaNotificationState(boolean isPlaying, int status, @Nullable String subtitle, String title, @Nullable MediaSessionCompat.Token mediaSessionToken, boolean isLive, boolean isEnabled) {
      this.isPlaying = isPlaying;
      this.status = status;
      this.subtitle = subtitle;
      this.title = title;
      this.mediaSessionToken = mediaSessionToken;
      this.isLive = isLive;
      this.isEnabled = isEnabled;
   }
}
