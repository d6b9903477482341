/*
 * Renders one item of a lazy list by its overall index. It finds the interval in the session
 * provider's table that holds the index, rebases the index to that interval, and calls that
 * interval's item content with the composer. When composer.OooOOOo rejects the flags, it calls
 * Oooo000 instead of rendering.
 */
package app.cast;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.picker.IntervalTable;
import app.picker.ItemInterval;

import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements Function2 {
   public final CastSession2 composable;
   public final int index;

   public ComposableInvoker(CastSession2 composable, int index) {
      this.composable = composable;
      this.index = index;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      int flags = (Integer)arg2;
      // Both arguments come from the flags: bit 0, and whether the low two bits differ from 2. For
      // example, flags 3 gives (1, true) and flags 2 gives (0, false).
      if (composer.OooOOOo(flags & 1, (flags & 3) != 2)) {
         IntervalTable<TrackSelectionPolicy> intervals = this.composable.provider.intervals;
         int index = this.index;
         // The interval's startIndex is subtracted next, so an interval starting at 10 turns
         // overall index 13 into local index 3.
         ItemInterval interval = intervals.intervalAt(index);
         // index relative to the start of the interval
         int localIndex = index - interval.startIndex;
         ((TrackSelectionPolicy)interval.value).itemContent.invoke(ComposeRenderer.INSTANCE, localIndex, composer, 6);
      } else {
         composer.Oooo000();
      }

      return Unit.INSTANCE;
   }
}
