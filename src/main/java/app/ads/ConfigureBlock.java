/*
 * Fills an ActionReceiver with the stored text in one of two ways, chosen by mode. Mode 0 binds
 * the text as a title through ActionHelpers and sets mode 5 on the receiver. Every other mode puts
 * an ActionData(1) under the capture key and the text under the text key. Both branches return
 * ComposeUnit.INSTANCE.
 */
package app.ads;

import app.actions.ActionData;
import app.actions.ActionHelpers;
import app.actions.ActionKey;
import app.sort.ActionReceiver;
import app.sort.CaptureKeys;
import kotlin.jvm.functions.Function1;
import app.reflect.PropertyRef;
import app.spec.ComposeUnit;

public final class ConfigureBlock implements Function1 {

   public final int mode;

   public final String text;

   public ConfigureBlock(String text, int mode) {
      this.mode = mode;
      this.text = text;
   }

   @Override
   public Object invoke(Object value) {
      switch(this.mode) {
      case 0:
         ActionReceiver receiver = (ActionReceiver)value;
         ActionHelpers.bindTitle(receiver, this.text);
         ActionHelpers.bindMode(receiver, 5);
         return ComposeUnit.INSTANCE;
      // Every mode other than 0, including negative values, takes this branch.
      default:
         ActionReceiver receiver1 = (ActionReceiver)value;
         PropertyRef<Object>[] keys = ActionHelpers.actionKeys;
         ActionKey captureKey = CaptureKeys.captureKey;
         PropertyRef<Object>[] keyRefs = ActionHelpers.actionKeys;
         PropertyRef<Object> captureRef = keyRefs[3];
         // The capture entry and the text entry are separate puts on the receiver, so both keys
         // end up set after one call.
         receiver1.put(captureKey, new ActionData(1));
         ActionKey textKey = CaptureKeys.textKey;
         PropertyRef<Object> textRef = keyRefs[2];
         receiver1.put(textKey, this.text);
         return ComposeUnit.INSTANCE;
      }
   }
}
