/*
 * Captures the arguments of a LabelStyle.renderOptional call and replays them as a two-argument
 * Compose lambda. Unlike the render call in ContentWrapper, this call takes the modifier first and
 * passes no defaults mask.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.scroll.ScrollState;
import app.spec.ComposeUnit;

import kotlin.jvm.functions.Function0;

public final class OptionalContent implements Function2 {

   public final Modifier modifier;

   public final Function0 onClick;

   public final boolean enabled;

   public final ScrollState scrollState;

   public final ShapeConfig shape;

   public final Function2 content;

   /**
    * Original update flags; invoke ORs in 1 before forwarding, so 2 becomes 3.
    */
   public final int changed;

   public OptionalContent(Modifier modifier, Function0 onClick, boolean enabled, ScrollState scrollState, ShapeConfig shape, Function2 content, int changed) {
      this.modifier = modifier;
      this.onClick = onClick;
      this.enabled = enabled;
      this.scrollState = scrollState;
      this.shape = shape;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Throws NullPointerException when the second argument is null, before renderOptional runs.
      changed.getClass();
      LabelStyle.renderOptional(this.modifier, this.onClick, this.enabled, this.scrollState, this.shape, this.content, (Composer)composer, ComposeKeys.keyOf(this.changed | 1));
      return ComposeUnit.INSTANCE;
   }
}
