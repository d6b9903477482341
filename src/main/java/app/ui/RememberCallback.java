/*
 * Composable callback that returns a ForwardingCallback wrapping EmptyChain.instance, remembered
 * by the Composer so the same callback object is reused across recompositions. It opens an outer
 * replace group and a nested one, and closes both before returning. The modifier and integer
 * arguments are cast, but the result does not depend on them.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import app.shape.ShapeState;

public final class RememberCallback implements Function3 {
    public final MutationMarker stateHolder;
    public final ShapeState shapeState;

    public RememberCallback(MutationMarker MutationMarker, ShapeState shapeState) {
        this.stateHolder = MutationMarker;
        this.shapeState = shapeState;
    }

    @Override // app.func.Lambda3
    public final Object invoke(Object first, Object second, Object third) {
        ((Integer) third).intValue();
        Composer composer = (Composer) second;
        Modifier modifier2 = (Modifier) first;
        // Each startReplaceGroup must be matched by an endReplaceGroup before this method returns,
        // or the Composer's group structure would be left unbalanced.
        composer.startReplaceGroup(-353972293);
        this.stateHolder.getClass();
        composer.startReplaceGroup(1257603829);
        composer.endReplaceGroup();
        EmptyChain emptyChain = EmptyChain.instance;
        boolean changed = composer.changed(emptyChain);
        Object remembered = composer.rememberedValue();
        // A new ForwardingCallback is built only when the Composer reports the chain changed or
        // when no value is stored yet (the Empty sentinel); otherwise the stored instance is
        // returned.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ForwardingCallback(emptyChain);
            composer.updateRememberedValue(remembered);
        }
        ForwardingCallback forwardingCallback = (ForwardingCallback) remembered;
        composer.endReplaceGroup();
        return forwardingCallback;
    }
}
