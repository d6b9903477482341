/*
 * Records a pair of float values on an inspected property list, wrapping each in an IntOffset
 * under the keys horizontal and vertical.
 */
package app.layout.lambdas;

import kotlin.jvm.functions.Function1;
import app.geometry.IntOffset;
import app.inspect.PropertyInfo;
import app.inspect.PropertyList;
import kotlin.Unit;

public final class AxisPairTransition implements Function1 {
   public final float horizontal;
   public final float vertical;

   public AxisPairTransition(float horizontal, float vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }

   @Override
   public Object invoke(Object info) {
      // The argument must be a PropertyInfo. Every call makes the same two set calls on its
      // properties, with fresh IntOffset wrappers.
      IntOffset horizontalValue = new IntOffset(this.horizontal);
      PropertyList properties = ((PropertyInfo)info).properties;
      properties.set("horizontal", horizontalValue);
      properties.set("vertical", new IntOffset(this.vertical));
      return Unit.INSTANCE;
   }
}
