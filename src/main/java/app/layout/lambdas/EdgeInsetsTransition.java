/*
 * Records four edge values on an inspected property list, each wrapped in an IntOffset and set
 * under start, top, end and bottom, in that order.
 */
package app.layout.lambdas;

import kotlin.jvm.functions.Function1;
import app.geometry.IntOffset;
import app.inspect.PropertyInfo;
import app.inspect.PropertyList;
import kotlin.Unit;

public final class EdgeInsetsTransition implements Function1 {
   public final float bottom;
   public final float end;
   public final float start;
   public final float top;

   /**
    * The arguments arrive as start, top, end, bottom, while the fields are declared bottom first;
    * the assignments pair them by name.
    */
   public EdgeInsetsTransition(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   @Override
   public Object invoke(Object info) {
      IntOffset startValue = new IntOffset(this.start);
      PropertyList properties = ((PropertyInfo)info).properties;
      properties.set("start", startValue);
      properties.set("top", new IntOffset(this.top));
      properties.set("end", new IntOffset(this.end));
      properties.set("bottom", new IntOffset(this.bottom));
      return Unit.INSTANCE;
   }
}
