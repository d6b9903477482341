/*
 * Adapts a placement callback: when invoked with an animation event, it reads the current layout
 * direction from the captured AppState and the clip from the captured JsEvaluator. It then hands
 * both, together with the stored state, measurer and index range, to LayoutSupport.render.
 * Direction and clip are read on each call rather than at construction, so later changes to either
 * are seen by the next invocation.
 */
package app.layout.lambdas;

import kotlin.Unit;
import app.drag.ClipKt;
import kotlin.jvm.functions.Function1;
import app.geometry.LayoutDirection;
import app.layout.Animation;
import app.layout.AppState;
import app.layout.Measurable;

public final class LayoutRunner implements Function1 {

    public final Animation layoutState;
    public final Measurable measurer;
    public final AppState layoutProvider;
    public final int startIndex;
    public final int endIndex;
    public final JsEvaluator measurePolicy;

    public LayoutRunner(Animation layoutState, Measurable measurer,
                        AppState layoutProvider,
                        int startIndex, int endIndex, JsEvaluator measurePolicy) {
        this.layoutState = layoutState;
        this.measurer = measurer;
        this.layoutProvider = layoutProvider;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Object invoke(Object event) {
        Animation.AnimationEvent scope = (Animation.AnimationEvent) event;
        LayoutDirection direction = layoutProvider.getLayoutDirection();
        ClipKt clip = measurePolicy.clip;
        LayoutSupport.render(
                scope,
                layoutState, measurer, direction, startIndex, endIndex, clip);
        return Unit.INSTANCE;
    }
}
