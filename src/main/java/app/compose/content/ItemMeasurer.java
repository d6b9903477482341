/*
 * Measures one child and sizes the layout around it. The spacing is converted to pixels, and the
 * child is measured under constraints built by Limits.pack from twice that amount and the incoming
 * packed constraints. Placement is left to a ScrollLambda that holds the pixel spacing and the
 * measured child.
 */
package app.compose.content;

import app.compose.ScrollLambda;
import kotlin.jvm.functions.Function3;
import collections.EmptyMap;
import geometry.Constraints;
import geometry.Limits;
import measure.Animation;
import measure.Measurable;
import measure.MeasureScope;

public final class ItemMeasurer implements Function3 {

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        int px = measureScope.toPx(FetchRequest.SPACING);
        long j = constraints.packed;
        // Twice the spacing in pixels. With a spacing of 8 px this is 16, so a child measured 100
        // px tall gives a layout 84 px tall.
        int i = px * 2;
        Animation placeable = measurable.measure(Limits.pack(0, i, j));
        // The reported height leaves out twice the spacing.
        int height = placeable.height - i;
        int width = placeable.width;
        // The ScrollLambda gets the single spacing px, not the doubled value, and no alignment
        // lines are reported.
        ScrollLambda scrollLambda = new ScrollLambda(px, 1, placeable);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, scrollLambda);
    }
}
