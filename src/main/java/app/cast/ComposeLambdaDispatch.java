/*
 * Packs six unrelated two-argument callbacks into one Function2, chosen by kind, with first and
 * second holding captured values whose types depend on kind. Kind 0 splits a bounded width into
 * grid column sizes and positions, kind 1 runs a measurer in a state-backed scope, kinds 2 and 3
 * render composable content, and kind 4 forwards a key press. Any other kind hands two floats to
 * m.a. Each branch casts both the captured values and the arguments, so the kind given to the
 * constructor must match the types stored.
 */
package app.cast;

import app.check.Checks;
import app.collections.CollectionUtils;
import app.core.AdUtils2;
import app.dispatch2.ActionIconRenderer;
import kotlin.jvm.functions.Function2;
import app.geometry.LayoutDirection;
import app.geometry.LayoutParams;
import app.geometry.SizeBounds;
import kotlin.Unit;
import app.layout.MeasureContext;
import app.layout.lambdas.Spacing;
import app.picker.ComposeKeys;
import app.picker.LayoutState;
import app.picker.Measurer;
import app.picker.StateMeasureScope;
import app.activity.RemoteViewModel;
import app.savedstate.ComposeState;
import app.snap.EditState;
import ui.compose.ActionState;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.view.View;

import com.chartboost.sdk.impl.m;

import androidx.compose.runtime.Composer;

public final class ComposeLambdaDispatch implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;

   public ComposeLambdaDispatch(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      int value;
      int[] sizes;
      switch (this.kind) {
         case 0:
            LayoutParams params = (LayoutParams)arg1;
            SizeBounds bounds = (SizeBounds)arg2;
            // Kind 0 needs a finite maximum width. Integer.MAX_VALUE marks unbounded constraints,
            // and that case is reported through Checks.fail before the width is used to size
            // columns.
            value = SizeBounds.maxWidth(bounds.packed);
            if (value == Integer.MAX_VALUE) {
               Checks.fail("LazyVerticalGrid's width should be bound by parent.");
            }

            int width = SizeBounds.maxWidth(bounds.packed);
            Spacing.Horizontal arrangement = (Spacing.Horizontal)this.second;
            // The arrangement's spacing is converted to pixels with the layout params, and the
            // calculator receives the width and that gap, returning one size per column.
            value = params.toPixels(arrangement.spacing());
            sizes = CollectionUtils.toIntArray(((ColumnSpec.Calculator)this.first).calculateSizes(width, value));
            int count = sizes.length;
            // positions has exactly one slot per column and is filled in place by arrange, always
            // with left-to-right direction, so the returned EditState pairs each size with its
            // position.
            int[] positions = new int[count];
            arrangement.arrange(params, width, sizes, LayoutDirection.Ltr, positions);
            return new EditState(sizes, positions, 1);
         case 1:
            MeasureContext context = (MeasureContext)arg1;
            SizeBounds constraints = (SizeBounds)arg2;
            StateMeasureScope scope = new StateMeasureScope((LayoutState)this.first, context);
            long packedBounds = constraints.packed;
            // Kind 1 wraps the stored LayoutState and the incoming context in a fresh scope on
            // every call, then passes only the packed constraint value to the measurer.
            return ((Measurer)this.second).measure(scope, packedBounds);
         case 2:
            ((ActionIconRenderer)this.first).renderIcon((Icon)this.second, (Composer)arg1, ComposeKeys.updateFlags(49));
            return Unit.INSTANCE;
         case 3:
            Composer composer = (Composer)arg1;
            ActionState content = (ActionState)this.second;
            AdUtils2.ShowViewModelContent((ComposeState)this.first, content, composer, ComposeKeys.updateFlags(1));
            return Unit.INSTANCE;
         case 4:
            value = (Integer)arg1;
            boolean state = (Boolean)arg2;
            ((RemoteViewModel)this.first).onKeyPressed((Context)this.second, value, state);
            return Unit.INSTANCE;
         default:
            float firstValue = (Float)arg1;
            float secondValue = (Float)arg2;
            return m.a((m)this.first, (View)this.second, firstValue, secondValue);
      }
   }

   /**
    * Fills the same three fields as the first constructor, but takes kind as its last parameter.
    */
   public ComposeLambdaDispatch(Object first, Object second, int extra, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
