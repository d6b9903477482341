/*
 * Adapts a stored set of rendering arguments into a two-argument function that a composer can
 * call, so the ConnectBlock render call can be replayed later with the same inputs. The
 * constructor only captures values. Each invoke casts its first argument to a Composer and
 * forwards the captured fields to block.render, together with that composer and a recomputed flag
 * word.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import app.base.UnitValue;
import app.core.CompositeCallback;
import kotlin.jvm.functions.Function2;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import app.scroll.ScrollState;
import app.shape.ShapeState;
import ui.compose.ActionState;

/**
 * Every field is final and invoke changes none of them, so repeated calls render with identical
 * arguments.
 */
public final class ComposableInvoker implements Function2 {
    public final ConnectBlock block;
    public final String tag;
    public final Function2 content;
    public final boolean showTitle;
    public final boolean showBorder;
    public final CompositeCallback slots;
    public final ShapeState state;
    public final ActionState shape;
    public final ScrollState modifier;
    public final TransitionSpec transition;
    public final ColorState colors;
    public final ActionState pending;
    public final int changedFlags;

    public ComposableInvoker(ConnectBlock block, String tag, Function2 content,
            boolean showTitle, boolean showBorder, CompositeCallback slots,
            ShapeState state, ActionState shape, ScrollState modifier,
            TransitionSpec transition, ColorState colors, ActionState pending,
            int changedFlags) {
        this.block = block;
        this.tag = tag;
        this.content = content;
        this.showTitle = showTitle;
        this.showBorder = showBorder;
        this.slots = slots;
        this.state = state;
        this.shape = shape;
        this.modifier = modifier;
        this.transition = transition;
        this.colors = colors;
        this.pending = pending;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerInstance, Object changedFlag) {
        Composer composer = (Composer) composerInstance;
        // The low bit is forced on before the update, so a captured value of 6 is passed in as 7,
        // while a value of 7 stays 7.
        int updatedChangedFlags = ComposeKeys.updateChangedFlags(this.changedFlags | 1);
        TransitionSpec transitionSpec = this.transition;
        ColorState colorState = this.colors;
        ActionState actionState = this.pending;
        block.render(this.tag, this.content, this.showTitle, this.showBorder, this.slots, this.state, this.shape, this.modifier, transitionSpec, colorState, actionState, composer, updatedChangedFlags);
        return UnitValue.INSTANCE;
    }
}
