/*
 * Captures the arguments for an expandable sheet and replays them into
 * ProgressIndicator.showExpandableSheet each time it is invoked with a Composer. The fifteen
 * stored fields are passed through in the same order they were given to the constructor, followed
 * by the composer and a flag word, so the sheet can be redrawn from this object alone. All fields
 * are final and invoke modifies nothing, so each call renders with the same inputs.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import app.base.UnitValue;
import app.converters.LayoutSpec;
import app.drag.DragSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.scroll.ScrollState;
import app.task.TaskScope;
import kotlin.jvm.functions.Function0;
import ui.compose.ActionState;

public final class ExpandableContentInvoker implements Function2 {
    public final LayoutSpec layoutSpec;
    public final TaskScope sheetState;
    public final Function0 onDismiss;
    public final Function1 dragHandler;
    public final DragSpec.Companion anchorSpec;
    public final ExpansionHolder expandState;
    /**
     * peekHeight and velocity are floats, while enterDelay and exitDelay are longs. All four are
     * forwarded without conversion, so callers must supply them in whatever units
     * showExpandableSheet expects.
     */
    public final float peekHeight;
    public final boolean skipHidden;
    public final ScrollState flingSpec;
    public final long enterDelay;
    public final long exitDelay;
    public final float velocity;
    public final ActionState scrollState;
    public final Function2 contentHandler;
    public final ActionState modifierState;

    public ExpandableContentInvoker(LayoutSpec layoutSpec, TaskScope sheetState,
            Function0 onDismiss, Function1 dragHandler,
            DragSpec.Companion anchorSpec, ExpansionHolder expandState, float peekHeight,
            boolean skipHidden, ScrollState flingSpec, long enterDelay, long exitDelay,
            float velocity, ActionState scrollState,
            Function2 contentHandler, ActionState modifierState,
            int changedMask) {
        this.layoutSpec = layoutSpec;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.dragHandler = dragHandler;
        this.anchorSpec = anchorSpec;
        this.expandState = expandState;
        this.peekHeight = peekHeight;
        this.skipHidden = skipHidden;
        this.flingSpec = flingSpec;
        this.enterDelay = enterDelay;
        this.exitDelay = exitDelay;
        this.velocity = velocity;
        this.scrollState = scrollState;
        this.contentHandler = contentHandler;
        this.modifierState = modifierState;
    }

    @Override
    public final Object invoke(Object composerInstance, Object changedFlag) {
        Composer composer = (Composer) composerInstance;
        // The flag word comes from the fixed value 71 rather than from any per-instance value, so
        // every invoker of this type passes the same flags however it was built.
        int updatedChangedFlags = ComposeKeys.updateChangedFlags(71);
        ActionState actionState = this.scrollState;
        ActionState actionState2 = this.modifierState;
        ProgressIndicator.showExpandableSheet(this.layoutSpec, this.sheetState, this.onDismiss,
                this.dragHandler, this.anchorSpec, this.expandState, this.peekHeight, this.skipHidden,
                this.flingSpec, this.enterDelay, this.exitDelay, this.velocity, actionState,
                this.contentHandler, actionState2, composer, updatedChangedFlags);
        return UnitValue.INSTANCE;
    }
}
