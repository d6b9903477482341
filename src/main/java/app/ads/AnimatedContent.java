/*
 * Captures every argument of one composable call so it can be replayed later as a two-argument
 * Compose lambda. invoke forwards the stored values unchanged, together with the Composer it
 * receives, to ComposeRunner.render. The constructor, the fields and the render call list the
 * values in the same order. A new parameter has to be added in matching positions in all three
 * places.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.scroll.ScrollState;
import app.spec.ComposeUnit;
import ui.compose.ActionState;

import kotlin.jvm.functions.Function0;

public final class AnimatedContent implements Function2 {

   public final Function0 onDismiss;

   public final Modifier.Companion modifier;

   public final ExpansionHolder holder;

   public final float sheetWidth;

   public final boolean enabled;

   public final ScrollState scrollState;

   public final long containerColor;

   public final long contentColor;

   public final ViewBinder binder;

   public final ActionState dragHandle;

   public final ActionState content;

   public final ShapeSpec shape;

   public final float tonalElevation;

   public final long scrimColor;

   /**
    * Colors and the scrim color arrive as packed long values and are stored without conversion, so
    * render receives exactly what the caller passed.
    */
   public AnimatedContent(Function0 onDismiss, Modifier.Companion modifier, ExpansionHolder holder, float sheetWidth, boolean enabled, ScrollState scrollState, long containerColor, long contentColor, float tonalElevation, long scrimColor, ActionState dragHandle, ViewBinder binder, ShapeSpec shape, ActionState content, int changed) {
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.holder = holder;
      this.sheetWidth = sheetWidth;
      this.enabled = enabled;
      this.scrollState = scrollState;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tonalElevation = tonalElevation;
      this.scrimColor = scrimColor;
      this.dragHandle = dragHandle;
      this.binder = binder;
      this.shape = shape;
      this.content = content;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Throws NullPointerException when the second argument is null, before anything is rendered.
      changed.getClass();
      // The flags handed to render are the constant ComposeKeys.keyOf(1) on every call.
      ComposeRunner.render(this.onDismiss, this.modifier, this.holder, this.sheetWidth, this.enabled, this.scrollState, this.containerColor, this.contentColor, this.tonalElevation, this.scrimColor, this.dragHandle, this.binder, this.shape, this.content, (Composer)composer, ComposeKeys.keyOf(1));
      return ComposeUnit.INSTANCE;
   }
}
