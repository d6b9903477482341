/*
 * Places a measured child so that its center matches the center of a container of the stored width
 * and height.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import app.layout.Animation;
import app.math.Rounding;
import app.spec.ComposeUnit;

public final class CenterOffsetPlacer implements Function1 {

   public final int containerWidth;

   public final Animation animation;

   public final int containerHeight;

   public CenterOffsetPlacer(int containerWidth, int containerHeight, Animation animation) {
      this.containerWidth = containerWidth;
      this.animation = animation;
      this.containerHeight = containerHeight;
   }

   @Override
   public Object invoke(Object value) {
      Animation.AnimationEvent event = (Animation.AnimationEvent)value;
      int childWidth = this.animation.width;
      // The offset is half the free space, e.g. container 100 and child 40 give (100 - 40) / 2 =
      // 30. A child of 120 gives -10, so a child wider than the container overhangs equally on
      // both sides.
      int x = Rounding.roundToInt((float)(this.containerWidth - childWidth) / 2.0F);
      int childHeight = this.animation.height;
      int y = Rounding.roundToInt((float)(this.containerHeight - childHeight) / 2.0F);
      Animation.AnimationEvent.place(event, this.animation, x, y);
      return ComposeUnit.INSTANCE;
   }
}
