/*
 * Holds the arguments of one ShapeSpec.bind call and replays them when invoked with a Composer as
 * the first argument; the second argument is unused.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import app.ads.AdContent;
import app.ads.AdLayoutState;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import kotlin.Unit;
import ui.compose.ActionState;

public final class ComposeLayoutInvoker implements Function2 {

    public final AdLayoutState layoutState;
    public final ActionState modifier;
    public final AdContent content;
    public final ActionState background;
    public final int flags;

    public ComposeLayoutInvoker(AdLayoutState adLayoutState, ActionState actionState, AdContent adContent, ActionState actionState2, int i) {
        this.layoutState = adLayoutState;
        this.modifier = actionState;
        this.content = adContent;
        this.background = actionState2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is ORed in before conversion, so stored flags of 4 are passed in as 5.
        // The field stays unchanged between calls.
        int updateChangedFlags = ComposeKeys.updateChangedFlags(this.flags | 1);
        ActionState actionState = background;
        ActionState actionState2 = modifier;
        // The arguments go out in constructor order: layoutState, modifier, content, then
        // background.
        ShapeSpec.bind(layoutState, actionState2, content, actionState, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
