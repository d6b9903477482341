/*
 * Forwards MediaPlayer completion callbacks to one of two static handlers, picked by the selector
 * stored at construction, passing along the stored object and the finished player.
 */
package app.ads.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e1;
import com.vungle.ads.internal.ui.view.d_2;

public final class MediaCompletionHandler implements MediaPlayer.OnCompletionListener {
   public final int kind;
   public final Object first;

   public MediaCompletionHandler(int kind, Object first) {
      this.kind = kind;
      this.first = first;
   }

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      // 0 routes to the first handler; any other value goes to the second, so the object must be
      // of that type.
      switch (this.kind) {
         case 0:
            e1.a((e1)this.first, mediaPlayer);
            break;
         default:
            d_2.b((d_2)this.first, mediaPlayer);
      }
   }
}
