/*
 * Routes MediaPlayer error callbacks, with the player and both error codes, to one of two static
 * handlers; the constructor's selector chooses which handler gets the stored object.
 */
package app.ads.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e1;
import com.vungle.ads.internal.ui.view.d_2;

public final class MediaErrorHandler implements MediaPlayer.OnErrorListener {
   public final int kind;
   public final Object first;

   public MediaErrorHandler(int kind, Object first) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
      switch (this.kind) {
         case 0:
            return e1.b((e1)this.first, mediaPlayer, i, i1);
         default:
            return d_2.b((d_2)this.first, mediaPlayer, i, i1);
      }
   }
}
