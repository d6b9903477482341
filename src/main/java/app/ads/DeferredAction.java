/*
 * Runs one of three deferred actions picked by mode, using the three untyped slots as that mode's
 * arguments. Mode 0 hides an expansion holder through a launched coroutine, but only if its drag
 * state approves the change. Mode 1 reports a remote item click to the home view model. Every
 * other mode returns the result of a static call on the three values.
 */
package app.ads;

import android.app.Activity;

import com.chartboost.sdk.impl.m1;
import com.chartboost.sdk.impl.wh;
import com.chartboost.sdk.impl.ze;

import app.activity.HomeViewModel;
import app.launch.CoroutineLauncher;
import app.navigation.NavControllerHolder;
import app.scope.CoroutineScope;
import app.spec.ComposeUnit;
import app.util3.HomeItem;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {

   public final int mode;

   public final Object first;

   public final Object second;

   public final Object third;

   public DeferredAction(Object first, Object second, Object third, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public Object invoke() {
      switch(this.mode) {
      case 0:
         ExpansionHolder holder = (ExpansionHolder)this.first;
         // The drag state's confirmChange is asked about moving to Hidden first; if it returns
         // false, nothing is launched and the third slot's callback is not handed on.
         if(((Boolean)holder.dragState.confirmChange.invoke(ExpansionState.Hidden)).booleanValue()) {
            ExpansionAction action = new ExpansionAction(holder, null);
            // The completion handler gets the holder and the callback, so the callback is tied to
            // the end of the hide job rather than running beside it.
            CoroutineLauncher.launch((CoroutineScope)this.second, null, action, 3)
                  .invokeOnCompletion(new PlaylistActionLambda(0, holder, (Function0)this.third));
         }

         return ComposeUnit.INSTANCE;
      case 1:
         ((HomeViewModel)this.first).onHomeItemClicked((Activity)this.second, HomeItem.REMOTE, (NavControllerHolder)this.third);
         return ComposeUnit.INSTANCE;
      // Any mode other than 0 and 1 ends here and, unlike the other branches, returns the call's
      // result instead of the unit value.
      default:
         wh iabManager = (wh)this.second;
         return ze.a((m1)this.first, iabManager, (ze)this.third);
      }
   }
}
