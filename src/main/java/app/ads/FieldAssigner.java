/*
 * A deferred action that, when invoked, writes its three captured TypedEvaluator values into the
 * first, second and third evaluator fields of the target ButtonGroup and returns Done.INSTANCE.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import app.converters.TypedEvaluator;
import app.core.Done;

public final class FieldAssigner implements Function0 {
    public final ButtonGroup target;
    public final TypedEvaluator first;
    public final TypedEvaluator second;
    public final TypedEvaluator third;

    public FieldAssigner(
            ButtonGroup target,
            TypedEvaluator first,
            TypedEvaluator second,
            TypedEvaluator third
    ) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Each invoke overwrites all three fields, so calling it again restores these values if
        // something else has changed them.
        ButtonGroup group = target;
        group.firstEvaluator = first;
        group.secondEvaluator = second;
        group.thirdEvaluator = third;
        return Done.INSTANCE;
    }
}
