/*
 * Works as a one-argument callback with two behaviours, fixed by which constructor ran. After the
 * scope/holder/callback constructor (mode 0), invoke reads its argument as a Float progress and
 * launches a ProgressAction for the holder in the scope. It then attaches to the returned job an
 * ActionFinisher that gets the holder and the callback. After the label constructor (mode 1),
 * invoke reads its argument as an ActionReceiver and stores under KeyHolder.handlerKey a DataKey.
 * That DataKey pairs the label with an ActionFunction0 wrapping the scope and the ActionCallback.
 * Both paths return ComposeUnit.INSTANCE.
 */
package app.ads;

import app.actions.ActionHelpers;
import app.sort.ActionReceiver;
import app.sort.DataKey;
import app.actions.KeyHolder;
import app.converters.ActionFunction0;
import kotlin.jvm.functions.Function1;
import app.launch.CoroutineLauncher;
import app.reflect.PropertyRef;
import app.scope.CoroutineScope;
import app.spec.ComposeUnit;
import app.ui.ActionFinisher;

import kotlin.jvm.functions.Function0;

public final class ActionHandler implements Function1 {

   /**
    * Picks the branch in invoke; each constructor sets it together with target and callback, so
    * the casts in that branch match the stored types.
    */
   public final int mode;

   public final Object target;

   public final CoroutineScope scope;

   public final Object callback;

   public ActionHandler(String label, CoroutineScope scope, ActionCallback callback) {
      this.mode = 1;
      this.target = label;
      this.scope = scope;
      this.callback = callback;
   }

   public ActionHandler(CoroutineScope scope, ExpansionHolder holder, Function0 callback) {
      this.mode = 0;
      this.scope = scope;
      this.target = holder;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object value) {
      Object target = this.target;
      Object callback = this.callback;
      CoroutineScope scope = this.scope;
      switch(this.mode) {
      case 0:
         // Unboxing throws NullPointerException for a null argument and ClassCastException for
         // anything that is not a Float.
         float progress = (Float)value;
         ExpansionHolder holder = (ExpansionHolder)target;
         ProgressAction action = new ProgressAction(holder, progress, null);
         // The finisher is attached to the job that launch returns, not run directly, so it sees
         // the holder and callback only after the launched progress action ends.
         CoroutineLauncher.launch(scope, null, action, 3).invokeOnCompletion(new ActionFinisher(4, holder, (Function0)callback));
         return ComposeUnit.INSTANCE;
      default:
         ActionReceiver receiver = (ActionReceiver)value;
         ActionFunction0 handlerAction = new ActionFunction0(1, scope, (ActionCallback)callback);
         PropertyRef<Object>[] keys = ActionHelpers.actionKeys;
         // The String cast holds because only the label constructor leads to this branch.
         receiver.put(KeyHolder.handlerKey, new DataKey<>((String)target, handlerAction));
         return ComposeUnit.INSTANCE;
      }
   }
}
