/*
 * Holds the arguments of a LabelStyle.render call and replays them as a two-argument Compose
 * lambda. invoke passes the stored values and the received Composer straight through, together
 * with adjusted flags and the defaults mask.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.scroll.ScrollState;
import app.spec.ComposeUnit;

import kotlin.jvm.functions.Function0;

public final class ContentWrapper implements Function2 {

   public final Function0 onClick;

   public final Modifier modifier;

   public final boolean enabled;

   public final ShapeConfig shape;

   public final ScrollState scrollState;

   public final Function2 content;

   /**
    * Update flags from the original call; invoke ORs in 1 before passing them on, so 6 becomes 7
    * and 7 stays 7.
    */
   public final int changed;

   /**
    * Passed to render unchanged on every invocation.
    */
   public final int defaults;

   public ContentWrapper(Function0 onClick, Modifier modifier, boolean enabled, ShapeConfig shape, ScrollState scrollState, Function2 content, int changed, int defaults) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.scrollState = scrollState;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Throws NullPointerException when the second argument is null, before render runs.
      changed.getClass();
      LabelStyle.render(this.onClick, this.modifier, this.enabled, this.shape, this.scrollState, this.content, (Composer)composer, ComposeKeys.keyOf(this.changed | 1), this.defaults);
      return ComposeUnit.INSTANCE;
   }
}
