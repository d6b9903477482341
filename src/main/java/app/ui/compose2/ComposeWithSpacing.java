/*
 * Restart lambda that keeps fifteen values and composes TextField again with them in field order.
 * Field names do not follow the types here: shape holds a CompositeCallback, tint holds a
 * RenderShape, color holds a ScrollState, and modifier holds a TransitionSpec. Invoke passes every
 * field in one call, followed by the composer and a constant mask run through updateChangedFlags.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import ads.TransitionSpec;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import app.core.CompositeCallback;
import app.registry.TextStyle;
import render.RenderConfig;
import render.RenderShape;
import scrollspec.ScrollState;
import ui.compose.ActionState;

/** Recomposition lambda for TextField. */
public final class ComposeWithSpacing implements Function2 {
    public final String title;
    public final Function1 callback;
    public final Modifier state;
    /**
     * This is one of two booleans, with visible as the other. Swapping them still compiles, but it
     * silently changes TextField's behaviour.
     */
    public final boolean enabled;
    public final TextStyle style;
    public final ActionState border;
    public final CompositeCallback shape;
    public final RenderConfig config;
    public final RenderShape tint;
    public final boolean visible;
    /**
     * width and height are both ints and go to TextField in this order, so the constructor order
     * must match the slots TextField expects.
     */
    public final int width;
    public final int height;
    public final ScrollState color;
    public final TransitionSpec modifier;
    public final ColorState icon;

    public ComposeWithSpacing(
            String title,
            Function1 callback,
            Modifier state,
            boolean enabled,
            TextStyle style,
            ActionState border,
            CompositeCallback shape,
            RenderConfig config,
            RenderShape tint,
            boolean visible,
            int width,
            int height,
            ScrollState color,
            TransitionSpec modifier,
            ColorState icon,
            int changedBits
    ) {
        this.title = title;
        this.callback = callback;
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.border = border;
        this.shape = shape;
        this.config = config;
        this.tint = tint;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.color = color;
        this.modifier = modifier;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The order is positional and matches the field order exactly. Because some parameter
        // types repeat, reordering the fields or constructor parameters would move values into the
        // wrong TextField slots without any compile error.
        TextFieldKt.TextField(
                title, callback, state, enabled, style, border, shape, config, tint, visible, width, height,
                color, modifier, icon, composer, ComposeKeys.updateChangedFlags(12779569));
        return Unit.INSTANCE;
    }
}
