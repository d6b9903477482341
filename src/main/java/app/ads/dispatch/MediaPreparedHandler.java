/*
 * Relays the MediaPlayer prepared callback to one of two targets. The selector from the
 * constructor decides which target receives the stored object and the ready player.
 */
package app.ads.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e1;
import com.vungle.ads.internal.ui.view.d_2;

public final class MediaPreparedHandler implements MediaPlayer.OnPreparedListener {
   public final int kind;
   public final Object first;

   public MediaPreparedHandler(int kind, Object first) {
      this.kind = kind;
      this.first = first;
   }

   @Override
   public final void onPrepared(MediaPlayer mediaPlayer) {
      switch (this.kind) {
         case 0:
            ((e1)this.first).a(mediaPlayer);
            break;
         default:
            d_2.a((d_2)this.first, mediaPlayer);
      }
   }
}
