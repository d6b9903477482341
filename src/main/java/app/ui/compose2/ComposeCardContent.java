/*
 * Composable content lambda that, when the composer agrees to run it, draws an album picker with a
 * solid background and an action state it remembers. All sixteen constructor arguments are stored
 * unchanged in final fields. Invoke reads those fields, builds a fill modifier and a SolidFill
 * from the transition spec's background color, and remembers an action state built from a
 * JsExecutor over the same values. It then hands everything to AlbumPickerContent on the same
 * composer. When the composer reports nothing to execute, the group is skipped and the previous
 * output stays in place.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import ads.ConnectBlock;
import ads.TransitionSpec;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.layout.lambdas.ColorState;
import app.layout.lambdas.FillKt;
import app.core.CompositeCallback;
import app.registry.TextStyle;
import app.ads.render.AlbumPickerKt;
import render.RenderConfig;
import render.RenderShape;
import scrollspec.ScrollState;
import scrollspec.SolidFill;
import shapespec.ShapeState;
import ui.compose.ActionState;
import viewholder.ActionStateKt;

public final class ComposeCardContent implements Function2 {
    public final Modifier state;
    /**
     * Gives backgroundColor for the picker background and is also handed whole to the JsExecutor.
     */
    public final TransitionSpec data;
    public final String name;
    public final Function1 callback;
    public final boolean enabled;
    public final TextStyle style;
    public final RenderConfig config;
    public final RenderShape shape;
    public final boolean visible;
    public final int width;
    public final int height;
    public final CompositeCallback onClick;
    public final ShapeState color;
    public final ActionState border;
    public final ScrollState scope;
    public final ColorState icon;

    public ComposeCardContent(
            Modifier state,
            TransitionSpec data,
            String name,
            Function1 callback,
            boolean enabled,
            TextStyle style,
            RenderConfig config,
            RenderShape shape,
            boolean visible,
            int width,
            int height,
            CompositeCallback onClick,
            ShapeState color,
            ActionState border,
            ScrollState scope,
            ColorState icon
    ) {
        this.state = state;
        this.data = data;
        this.name = name;
        this.callback = callback;
        this.enabled = enabled;
        this.style = style;
        this.config = config;
        this.shape = shape;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.color = color;
        this.border = border;
        this.scope = scope;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int c = (Integer) changed;
        // shouldExecute receives (c & 3) != 2 as its change test and c & 1 as its flags, for
        // example c = 2 gives false and 0, while c = 3 gives true and 1.
        if (composer.shouldExecute((c & 3) != 2, c & 1)) {
            ConnectBlock connectBlock = ConnectBlock.INSTANCE;
            // FillKt.fill is applied to the captured modifier with 0f and 2, and only this result
            // reaches the picker, not the raw state.
            Modifier fillModifier = FillKt.fill(state, 0f, 2);
            TransitionSpec data = this.data;
            long backgroundColor = data.backgroundColor;
            // The packed long color is wrapped so the picker gets a SolidFill rather than a bare
            // value.
            SolidFill backgroundColorState = new SolidFill(backgroundColor);
            ScrollState scope = this.scope;
            ColorState icon = this.icon;
            String name = this.name;
            boolean enabled = this.enabled;
            boolean visible = this.visible;
            CompositeCallback onClick = this.onClick;
            ShapeState color = this.color;
            ActionState border = this.border;
            // The JsExecutor captures nine values (name, both flags, click callback, color,
            // border, scope, transition spec and icon), and the remembered result becomes the
            // picker's content argument.
            ActionState content = ActionStateKt.rememberActionState(
                    -1409450275,
                    new JsExecutor(name, enabled, visible, onClick, color, border, scope, data, icon),
                    composer
            );
            // These fields are read again into new locals, and because the fields are final they
            // hold the same values read above.
            String title = this.name;
            Function1 callback = this.callback;
            TextStyle style = this.style;
            RenderConfig config = this.config;
            RenderShape shape = this.shape;
            boolean enabled1 = this.enabled;
            boolean visible1 = this.visible;
            int width = this.width;
            int height = this.height;
            CompositeCallback onAction = this.onClick;
            ShapeState color1 = this.color;
            // The arguments are positional. The twelfth is passed as null, the background goes
            // just before the remembered content, and the int after the composer is 0.
            AlbumPickerKt.AlbumPickerContent(
                    title,
                    callback,
                    fillModifier,
                    enabled1,
                    style,
                    config,
                    shape,
                    visible1,
                    width,
                    height,
                    onAction,
                    null,
                    color1,
                    backgroundColorState,
                    content,
                    composer,
                    0
            );
        } else {
            // Nothing to run on this pass, so skipToGroupEnd moves the composer past this group
            // and keeps the earlier output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
