/*
 * Draws a circular indicator into a DrawArea by rotating the canvas about its center by the sum of
 * two animated states. It draws an arc spanning rot in backgroundColor and an arc over the rest of
 * the circle in color, with a gap on each side, then restores the canvas. Progress, rotation and
 * gap are recomputed from the states and the area size on every draw.
 */
package app.ads;

import converters.TransitionValues;
import app.core.DispatchingCallback;
import draw.CanvasScope;
import draw.DrawArea;
import draw.StrokeStyle;
import kotlin.jvm.functions.Function1;
import spec.UnitValue;

public final class ProgressArcDrawLambda implements Function1 {
    public final TransitionValues.ValueState rotationState;
    public final int direction;
    public final float sweepStart;
    public final float sweepGap;
    public final TransitionValues.ValueState startState;
    public final TransitionValues.ValueState endState;
    public final long color;
    public final StrokeStyle stroke;
    public final long backgroundColor;

    public ProgressArcDrawLambda(TransitionValues.ValueState rotationState, int direction, float sweepStart, float sweepGap, TransitionValues.ValueState startState, TransitionValues.ValueState endState, long color, StrokeStyle stroke, long backgroundColor) {
        this.rotationState = rotationState;
        this.direction = direction;
        this.sweepStart = sweepStart;
        this.sweepGap = sweepGap;
        this.startState = startState;
        this.endState = endState;
        this.color = color;
        this.stroke = stroke;
        this.backgroundColor = backgroundColor;
    }

    @Override // func.Lambda1
    public final Object invoke(Object obj) {
        long color = this.color;
        StrokeStyle stroke = this.stroke;
        long backgroundColor = this.backgroundColor;
        DrawArea drawScope = (DrawArea) obj;
        // rotationState holds a fraction of a turn, so 0.25 becomes 90 degrees.
        float rot = ((Number) this.rotationState.getValue()).floatValue() * 360.0f;
        int i = this.direction;
        float gap = this.sweepStart;
        // The gap length is sweepStart, plus sweepGap when direction is nonzero and the low-half
        // size does not exceed the high-half one. It is turned into degrees by dividing by pi
        // times the high-half size in dp: 4 dp on a 100 dp circle gives about 4.58 degrees.
        float gapSweep = (i != 0 && !(Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL))
                > Float.intBitsToFloat((int) (drawScope.size() >> 32))) ? gap + this.sweepGap : gap)
                / (float) (drawScope.toDp(Float.intBitsToFloat((int) (drawScope.size() >> 32))) * 3.141592653589793)
                * 360.0f;
        float startRotation = ((Number) this.startState.getValue()).floatValue();
        float rotation = ((Number) this.endState.getValue()).floatValue() + startRotation;
        long center = drawScope.center();
        CanvasScope.Context context = drawScope.drawContext();
        // previousSize is read before the save so that restoreTransform in the finally block gets
        // it even if an arc call throws.
        long previousSize = context.size();
        context.canvas().save();
        try {
            context.transform.rotate(center, rotation);
            // The gap is capped at rot, so a small progress never gets a gap wider than itself.
            // With rot 90 and gap 4.58 this call receives 94.58 and 260.84, which together end
            // 4.58 short of 360.
            ProgressIndicators.drawArc(drawScope, Math.min(rot, gapSweep) + rot, 360.0f - rot - Math.min(rot, gapSweep) * 2, color, stroke);
            ProgressIndicators.drawArc(drawScope, 0.0f, rot, backgroundColor, stroke);
        } finally {
            DispatchingCallback.restoreTransform(context, previousSize);
        }
        return UnitValue.INSTANCE;
    }
}
