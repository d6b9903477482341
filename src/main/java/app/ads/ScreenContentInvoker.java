/*
 * A composable lambda that captures every argument of one PlayStateSubscriber.renderScreen call
 * and replays that call with the same values each time the composer invokes it. The field names do
 * not match the types they hold, so the constructor's parameter order is the reliable guide to
 * which value goes where.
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
 * The constructor takes the ten values in the same order that renderScreen receives them, with the
 * two ints last.
 */
public final class ScreenContentInvoker implements Function2 {

    public final Modifier modifier;

    public final ActionState contentPadding;

    public final int flags;
    public final boolean enabled;

    public final Function0 callback;

    public final ScrollState colors;

    public final CacheDirManager shape;

    public final BorderStroke elevation;

    public final ColorState interactionSource;

    public final int itemCount;

    public ScreenContentInvoker(Function0 function0, Modifier modifier, boolean z, ScrollState colors, CacheDirManager shape, BorderStroke elevation, ColorState interactionSource, ActionState contentPadding, int i, int i2) {
        this.callback = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.itemCount = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer)obj;
        ((Integer)obj2).intValue();
        // The flags come from itemCount with bit 0 forced on and not from the Integer passed to
        // invoke, which is dropped.
        int updatedFlags = ComposeKeys.changedFlags(this.itemCount | 1);
        int i = this.flags;
        // The stored flags value is passed through unchanged as the last argument.
        PlayStateSubscriber.renderScreen(this.callback, this.modifier, this.enabled, this.colors, this.shape, this.elevation, this.interactionSource, this.contentPadding, composer2, updatedFlags, i);
        return VoidResult.INSTANCE;
    }
}
