/*
 * Captures the arguments of one ShapeSpec.bindBox call so it can be run again later as a
 * two-argument function whose first argument is the Composer. The constructor stores each argument
 * unchanged. invoke passes them back in the same order, adds the adjusted flags and ignores its
 * second argument.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import app.ads.AdContent;
import app.ads.AdLayoutState;
import app.compose.state.MutableStateHolder;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import kotlin.Unit;
import sheet.CoroutineScope;
import ui.compose.ActionState;

public final class ComposeBoxInvoker implements Function2 {

    public final AdLayoutState layoutState;
    public final AdContent content;
    public final CoroutineScope textStyle;
    public final boolean enabled;
    public final MutableStateHolder holder;
    public final ActionState modifier;
    public final int flags;

    /**
     * The parameter order here matches the order bindBox receives them in invoke, so a new
     * parameter must be added in both places at the same position.
     */
    public ComposeBoxInvoker(AdLayoutState adLayoutState, AdContent adContent, CoroutineScope coroutineScope, boolean z, MutableStateHolder mutableStateHolder, ActionState actionState, int i) {
        this.layoutState = adLayoutState;
        this.content = adContent;
        this.textStyle = coroutineScope;
        this.enabled = z;
        this.holder = mutableStateHolder;
        this.modifier = actionState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit before the flags go through ComposeKeys.updateChangedFlags, so
        // stored flags of 6 are passed in as 7. The field itself is never changed, so every call
        // starts from the same value.
        int updateChangedFlags = ComposeKeys.updateChangedFlags(this.flags | 1);
        ActionState actionState = modifier;
        ShapeSpec.bindBox(layoutState, content, textStyle, enabled, holder, actionState, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
