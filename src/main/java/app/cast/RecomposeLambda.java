/*
 * Calls PlayerOverlayKt.PlayerOverlay again with the ten arguments and two flag words captured at
 * construction, taking the composer from the first argument of a two-argument call. The second
 * argument must be an Integer, but its value is not used. Before the call, both flag words pass
 * through ComposeKeys.updateChangedFlags, and the first has its lowest bit set beforehand.
 */
package app.cast;

import common.FlingSpec;
import app.picker.ComposeKeys;
import core.VoidResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import spacing.Insets;
import spacing.Spacing;
import androidx.compose.ui.Modifier;
import widgets.ComposeRunner;

public final class RecomposeLambda implements Function2 {
    public final Modifier scope;
    public final ButtonKt state;
    public final ContentPaddingSpec anchor;
    public final Insets modifier;
    public final FlingSpec density;
    public final boolean enabled;
    public final ComposeRunner layoutInfo;
    public final Spacing.Vertical callbacks;
    public final Spacing.Horizontal listener;
    public final Function1 onUpdate;
    /**
     * Flag word captured at construction; invoke sets bit 0 before transforming it, so 4 becomes 5
     * ahead of updateChangedFlags.
     */
    public final int flags;
    /**
     * Second flag word, transformed without any bit added.
     */
    public final int changedFlags;

    public RecomposeLambda(Modifier scope, ButtonKt state, ContentPaddingSpec anchor, Insets modifier, FlingSpec density, boolean enabled, ComposeRunner layoutInfo, Spacing.Vertical callbacks, Spacing.Horizontal listener, Function1 onUpdate, int flags, int changedFlags) {
        this.scope = scope;
        this.state = state;
        this.anchor = anchor;
        this.modifier = modifier;
        this.density = density;
        this.enabled = enabled;
        this.layoutInfo = layoutInfo;
        this.callbacks = callbacks;
        this.listener = listener;
        this.onUpdate = onUpdate;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        androidx.compose.runtime.OooO00o_2 arg1 = (androidx.compose.runtime.OooO00o_2) a1;
        ((Integer) a2).intValue();
        // OR with 1 sets the lowest bit whatever the captured value was: 6 becomes 7, and 7 stays
        // 7.
        final int flags = ComposeKeys.updateChangedFlags(this.flags | 1);
        final int changedFlags = ComposeKeys.updateChangedFlags(this.changedFlags);
        PlayerOverlayKt.PlayerOverlay(scope, state, anchor, modifier, density, enabled, layoutInfo, callbacks, listener, onUpdate, arg1, flags, changedFlags);
        return VoidResult.INSTANCE;
    }
}
