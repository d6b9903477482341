/*
 * Wraps a click handler so that the recomposer's state is updated before the wrapped action runs.
 */
package app.ui.compose2;

import kotlin.Unit;
import app.recompose.ComposeRecomposer;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {

    public final ComposeRecomposer holder;

    public final Function0 action;

    public ClickAction(ComposeRecomposer composeRecomposer, Function0 function0) {

        this.holder = composeRecomposer;
        this.action = function0;
    }

    @Override
    public final Object invoke() {

        // Because this call comes first, the holder is updated even if the action afterwards
        // throws.
        this.holder.updateState(6);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
