/*
 * A composable lambda that captures every argument of one PlayStateSubscriber.renderScreenAlt call
 * and replays that call on each invocation. It matches ScreenContentInvoker but takes an extra
 * ElevationSpec and ActionState, and the field names do not match the types they hold.
 */
package app.ads;

import app.common.VoidResult;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import app.scrollspec.ScrollState;
import app.ui.BorderStroke;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import ui.compose.ActionState;

/**
 * The constructor takes eleven values in the order renderScreenAlt expects, with the two ints
 * last.
 */
public final class ScreenContentInvokerAlt implements Function2 {

    public final Modifier modifier;

    public final ActionState itemCount;

    public final int extraFlags;
    public final boolean enabled;

    public final Function0 callback;

    public final ScrollState colors;

    public final CacheDirManager shape;

    public final ElevationSpec elevation;

    public final BorderStroke interactionSource;

    public final ColorState contentPadding;

    public final int flags;

    public ScreenContentInvokerAlt(Function0 function0, Modifier modifier, boolean z, ScrollState colors, CacheDirManager shape, ElevationSpec elevation, BorderStroke interactionSource, ColorState contentPadding, ActionState itemCount, int i, int i2) {
        this.callback = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.itemCount = itemCount;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer)obj;
        ((Integer)obj2).intValue();
        // The flags come from the first stored int with bit 0 forced on; the Integer passed to
        // invoke is dropped.
        int updatedFlags = ComposeKeys.changedFlags(this.flags | 1);
        int i = this.extraFlags;
        // The second stored int is passed through unchanged as the final argument.
        PlayStateSubscriber.renderScreenAlt(this.callback, this.modifier, this.enabled, this.colors, this.shape, this.elevation, this.interactionSource, this.contentPadding, this.itemCount, composer2, updatedFlags, i);
        return VoidResult.INSTANCE;
    }
}
