/*
 * Replays a LayoutHelper.render call with a stored modifier, float value and color as a
 * two-argument Compose lambda.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.spec.ComposeUnit;

public final class FloatLongContent implements Function2 {

   public final Modifier modifier;

   public final float value;

   public final long color;

   public FloatLongContent(Modifier modifier, float value, long color, int changed) {
      this.modifier = modifier;
      this.value = value;
      this.color = color;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Throws NullPointerException when the second argument is null, before render runs.
      changed.getClass();
      // The flags passed are always ComposeKeys.keyOf(55), whatever value was given to the
      // constructor.
      LayoutHelper.render(this.modifier, this.value, this.color, (Composer)composer, ComposeKeys.keyOf(55));
      return ComposeUnit.INSTANCE;
   }
}
