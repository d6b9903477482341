/*
 * Dispatches view touch events to one of two static handlers, chosen by the constructor's
 * selector. The stored object is a GestureDetector for branch 0, or the ad activity otherwise, and
 * the handler's boolean reports whether the event was consumed.
 */
package app.ads.dispatch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chartboost.sdk.impl.kl;
import com.inmobi.ads.rendering.InMobiAdActivity;

public final class TouchHandler implements View.OnTouchListener {
   public final int kind;
   public final Object first;

   public TouchHandler(int kind, Object first) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final boolean onTouch(View view, MotionEvent motionEvent) {
      // Any selector other than 0 casts first to the activity type, so a mismatched object fails
      // with ClassCastException here.
      switch (this.kind) {
         case 0:
            return kl.a((GestureDetector)this.first, view, motionEvent);
         default:
            return InMobiAdActivity.d((InMobiAdActivity)this.first, view, motionEvent);
      }
   }
}
