/*
 * Replays one Layouts.drawTransition call with its captured transition, target, spec, modifier,
 * enabled flag and label, supplying the Composer received at invoke time. The stored flag word
 * gets bit 0 set and is normalised through ComposeKeys.updateFlags before being passed last.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.core.Done;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import ui.compose.ActionState;

public final class ComposableCall5 implements Function2 {
    public final TransitionHolder transition;
    public final ActionState target;
    public final AnimSpec spec;
    public final Modifier.Companion modifier;
    public final boolean enabled;
    public final ActionState label;
    public final int flags;

    public ComposableCall5 (
            TransitionHolder transition,
            ActionState target,
            AnimSpec spec,
            Modifier.Companion modifier,
            boolean enabled,
            ActionState label,
            int flags
    ) {
        this.transition = transition;
        this.target = target;
        this.spec = spec;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object x, Object y) {
        // The int argument is unboxed and discarded; a second argument that is not a Number fails
        // here with a ClassCastException before anything is drawn.
        Composer composer = (Composer) x;
        ((Number) y).intValue();

        int flags = ComposeKeys.updateFlags(this.flags | 1);

        Layouts.drawTransition(
                transition,
                target,
                spec,
                modifier,
                enabled,
                label,
                composer,
                flags
        );

        return Done.INSTANCE;
    }
}
