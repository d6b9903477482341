/*
 * One View.OnTouchListener class serves two unrelated touch targets. The selector passed to the
 * constructor picks which static handler receives the stored object with the view and event, and
 * that handler's boolean goes back as whether the touch was consumed.
 */
package app.ads.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.chartboost.sdk.impl.ah;
import com.chartboost.sdk.impl.r2;
import com.vungle.ads.internal.ui.view.j;

public final class GestureTouchHandler implements View.OnTouchListener {
   public final int kind;
   public final Object first;

   public GestureTouchHandler(int kind, Object first) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final boolean onTouch(View view, MotionEvent motionEvent) {
      // Selector 0 takes the first handler; any other value goes to the second, so first must have
      // that branch's type.
      switch (this.kind) {
         case 0:
            return r2.a((ah)this.first, view, motionEvent);
         default:
            return j.a((j)this.first, view, motionEvent);
      }
   }
}
