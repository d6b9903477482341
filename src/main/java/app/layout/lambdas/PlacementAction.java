/*
 * Positions a placeable inside a target area. It measures the space left over, asks the node's
 * offset resolver where that leftover should put the placeable for the current layout direction,
 * and places it there. The resolver receives a PixelSize and must return a PixelOffset, whose
 * packed value is used directly.
 */
package app.layout.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.PixelOffset;
import app.geometry.PixelSize;
import kotlin.Unit;
import app.layout.Animation;
import app.layout.DirectionProvider;

public final class PlacementAction implements Function1 {
   public final AlignedNode layoutNode;
   public final int targetX;
   public final Animation placeable;
   public final int targetY;
   public final DirectionProvider layoutDirectionProvider;

   public PlacementAction(AlignedNode layoutNode, int targetX, Animation placeable, int targetY, DirectionProvider layoutDirectionProvider) {
      this.layoutNode = layoutNode;
      this.targetX = targetX;
      this.placeable = placeable;
      this.targetY = targetY;
      this.layoutDirectionProvider = layoutDirectionProvider;
   }

   @Override
   public Object invoke(Object arg) {
      Animation.AnimationEvent scope = (Animation.AnimationEvent)arg;
      Function2 resolver = this.layoutNode.offsetResolver;
      Animation placeable = this.placeable;
      // Leftover space is the target minus the placeable size on each axis. For example, targetX
      // 100 with width 40 gives 60, and targetY 50 with height 20 gives 30, which packs to (60L <<
      // 32) | 30.
      int remainingX = placeable.width;
      remainingX = this.targetX - remainingX;
      int remainingY = placeable.height;
      remainingY = this.targetY - remainingY;
      // remaining width in the high 32 bits, remaining height in the low 32 bits
      long high = (long)remainingX << 32;
      // The mask stops a negative remainingY from sign-extending over the high half; without it,
      // -1 would set all 64 bits and wipe out remainingX.
      long packed = (long)remainingY & 4294967295L;
      packed = high | packed;
      // The layout direction is read from the provider each time the action runs, not when it is
      // built.
      long offset = ((PixelOffset)resolver.invoke(new PixelSize(packed), this.layoutDirectionProvider.getLayoutDirection())).packed;
      Animation.AnimationEvent.placeAtOffset(scope, placeable, offset);
      return Unit.INSTANCE;
   }
}
