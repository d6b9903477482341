/*
 * Replays a StringLongLayouts.renderMini call with a stored source, text, modifier and color as a
 * two-argument Compose lambda.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.source.ActionSource;
import app.spec.ComposeUnit;

public final class StringLongContent implements Function2 {

   public final ActionSource source;

   public final String text;

   public final Modifier.Companion modifier;

   public final long color;

   public StringLongContent(ActionSource source, String text, Modifier.Companion modifier, long color, int changed) {
      this.source = source;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Throws NullPointerException when the second argument is null, before renderMini runs.
      changed.getClass();
      // The flags passed are the constant ComposeKeys.keyOf(1) on every call.
      StringLongLayouts.renderMini(this.source, this.text, this.modifier, this.color, (Composer)composer, ComposeKeys.keyOf(1));
      return ComposeUnit.INSTANCE;
   }
}
