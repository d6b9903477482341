/*
 * Defers one of two large composable calls until a composer is supplied, storing every argument in
 * shared fields. The grid constructor sets kind 0, and invoke then calls LabelText.show; the ad
 * constructor sets kind 1, and invoke then calls AdScreen.display. The same field holds a
 * different type per kind: arrangement holds a ButtonKt for kind 0 but a TextStyle for kind 1. So
 * each cast in invoke depends on kind matching the constructor that filled the fields. Only the
 * first invoke argument is read.
 */
package app.cast;

import app.ads.AdScreen;
import app.ads.TransitionSpec;
import app.ads.render.RenderConfig;
import app.ads.render.RenderLayer;
import app.core.CompositeCallback;
import app.frame.ActionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.insets.ContentInsets;
import kotlin.Unit;
import app.layout.lambdas.ColorState;
import app.layout.lambdas.Spacing;
import app.picker.ComposeKeys;
import app.registry.TextStyle;
import app.scroll.ScrollState;
import androidx.compose.ui.Modifier;
import app.ui2.OverscanConfig;

import androidx.compose.runtime.Composer;

public final class LazyGridContentLambda implements Function2 {
   public final int kind;
   public final Object state;
   /**
    * Holds the Modifier in both kinds, whatever its name suggests.
    */
   public final Modifier density;
   public final Object arrangement;
   public final Object slotProvider;
   public final Object itemProvider;
   public final Object lazyListState;
   public final Object overscan;
   public final boolean reverse;
   public final Object contentPadding;
   public final Function1 content;
   /**
    * In kind 0, index supplies flag bits that pass through updateFlags with bit 0 set; in kind 1,
    * it is forwarded unchanged as a plain argument next to count.
    */
   public final int index;
   public final int count;

   /**
    * The ad-screen form sets kind 1. It stores the scroll state in overscan and the transition in
    * contentPadding, which is where the default branch of invoke reads them back.
    */
   public LazyGridContentLambda(ActionEvent event, Function1 content, Modifier modifier, boolean reverse, TextStyle style, CompositeCallback callback, RenderConfig config, RenderLayer layer, int index, int count, ScrollState scrollState, TransitionSpec transition, int extra) {
      this.kind = 1;
      this.state = event;
      this.content = content;
      this.density = modifier;
      this.reverse = reverse;
      this.arrangement = style;
      this.slotProvider = callback;
      this.itemProvider = config;
      this.lazyListState = layer;
      this.index = index;
      this.count = count;
      this.overscan = scrollState;
      this.contentPadding = transition;
   }

   /**
    * The grid form sets kind 0 and puts each argument in the field that branch 0 of invoke casts
    * back to the same type.
    */
   public LazyGridContentLambda(ColumnSpec.Calculator columns, Modifier modifier, ButtonKt buttons, ColorState colors, Spacing.Vertical vertical, Spacing.Horizontal horizontal, OverscanConfig overscan, boolean reverse, ContentInsets insets, Function1 content, int index, int count) {
      this.kind = 0;
      this.state = columns;
      this.density = modifier;
      this.arrangement = buttons;
      this.slotProvider = colors;
      this.itemProvider = vertical;
      this.lazyListState = horizontal;
      this.overscan = overscan;
      this.reverse = reverse;
      this.contentPadding = insets;
      this.content = content;
      this.index = index;
      this.count = count;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      int flags;
      Modifier modifier;
      boolean reversed;
      Function1 content;
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)arg1;
            // With index 0 this computes updateFlags(1), the same value kind 1 uses; any other
            // bits set in index are kept.
            flags = ComposeKeys.updateFlags(this.index | 1);
            ColumnSpec.Calculator columns = (ColumnSpec.Calculator)this.state;
            modifier = this.density;
            ButtonKt buttons = (ButtonKt)this.arrangement;
            ColorState colors = (ColorState)this.slotProvider;
            Spacing.Vertical vertical = (Spacing.Vertical)this.itemProvider;
            Spacing.Horizontal horizontal = (Spacing.Horizontal)this.lazyListState;
            OverscanConfig overscan = (OverscanConfig)this.overscan;
            reversed = this.reverse;
            ContentInsets insets = (ContentInsets)this.contentPadding;
            content = this.content;
            // count is passed after the composer and the flags, as the last argument to show.
            LabelText.show(columns, modifier, buttons, colors, vertical, horizontal, overscan, reversed, insets, content, composer, flags, this.count);
            return Unit.INSTANCE;
         default:
            composer = (Composer)arg1;
            // Kind 1 always uses updateFlags(1); here index does not affect the flags.
            flags = ComposeKeys.updateFlags(1);
            ActionEvent event = (ActionEvent)this.state;
            content = this.content;
            modifier = this.density;
            reversed = this.reverse;
            TextStyle style = (TextStyle)this.arrangement;
            CompositeCallback callback = (CompositeCallback)this.slotProvider;
            RenderConfig config = (RenderConfig)this.itemProvider;
            RenderLayer layer = (RenderLayer)this.lazyListState;
            int itemIndex = this.index;
            int itemCount = this.count;
            ScrollState scrollState = (ScrollState)this.overscan;
            TransitionSpec transition = (TransitionSpec)this.contentPadding;
            AdScreen.display(event, content, modifier, reversed, style, callback, config, layer, itemIndex, itemCount, scrollState, transition, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
