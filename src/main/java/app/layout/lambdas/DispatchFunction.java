/*
 * Routes three unrelated two-argument callbacks by selector, with payload holding the captured
 * value that each branch casts. Selector 0 turns a size and layout direction into a horizontally
 * aligned offset. Selector 1 hands a request context and an IOException to launchAppCallback along
 * with the stored string. Any other selector renders AdContent or skips the group.
 */
package app.layout.lambdas;

import app.ads.AdContent;
import app.ads.AdContentKt;
import kotlin.jvm.functions.Function2;
import app.geometry.LayoutDirection;
import app.geometry.PixelOffset;
import app.geometry.PixelSize;
import kotlin.Unit;
import app.net.RequestContext;
import app.ui.ClipKt;

import com.common.impl.amazon.https.HttpsRemoteController;

import java.io.IOException;

import androidx.compose.runtime.Composer;

public final class DispatchFunction implements Function2 {
   public final int selector;
   public final Object payload;

   public DispatchFunction(int selector, Object payload) {
      this.selector = selector;
      this.payload = payload;
   }

   @Override
   public Object invoke(Object first, Object second) {
      long packed;
      int value;
      switch (this.selector) {
         case 0:
            PixelSize size = (PixelSize)first;
            LayoutDirection direction = (LayoutDirection)second;
            // The width is taken from the high 32 bits of the packed size; for example, packed
            // 0x0000006400000032 gives 100.
            value = (int)(size.packed >> 32);
            // aligned x in the high 32 bits, y fixed at 0 in the low 32 bits
            packed = ((long)((ClipKt.HorizontalAligner)this.payload).align(0, value, direction) << 32) | 0L & 4294967295L;
            return new PixelOffset(packed);
         case 1:
            return HttpsRemoteController.launchAppCallback((String)this.payload, (RequestContext)first, (IOException)second);
         default:
            Composer composer = (Composer)first;
            value = (Integer)second;
            // Rendering happens only when shouldExecute accepts the flag bits: value 2 passes
            // (false, 0) and value 3 passes (true, 1).
            if (composer.shouldExecute((value & 3) != 2, value & 1)) {
               AdContentKt.render((AdContent)this.payload, null, null, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
