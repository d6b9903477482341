/*
 * Replays a StringLongLayouts.renderFull call with a stored button state, text, modifier and
 * color. It also forwards the original flags and the defaults mask.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import app.button.ButtonState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.spec.ComposeUnit;

public final class StringLongIntContent implements Function2 {

   public final ButtonState state;

   public final String text;

   public final Modifier modifier;

   public final long color;

   /**
    * Original update flags; invoke ORs in 1 before forwarding, so 0 becomes 1 and 8 becomes 9.
    */
   public final int changed;

   /**
    * Passed to renderFull unchanged on every invocation.
    */
   public final int defaults;

   public StringLongIntContent(ButtonState state, String text, Modifier modifier, long color, int changed, int defaults) {
      this.state = state;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Throws NullPointerException when the second argument is null, before renderFull runs.
      changed.getClass();
      StringLongLayouts.renderFull(this.state, this.text, this.modifier, this.color, (Composer)composer, ComposeKeys.keyOf(this.changed | 1), this.defaults);
      return ComposeUnit.INSTANCE;
   }
}
