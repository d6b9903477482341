/*
 * Composes the overlay toggle for the player. invoke either skips, when the composer reports
 * nothing to redo, or emits the toggle. When a packed size is given, the toggle is wrapped in a
 * new layout node sized from that width and height and aligned to the end or start according to
 * expanded. Otherwise the toggle goes straight onto the given modifier. In both paths the click
 * callback is cached in the composer's slot and rebuilt only when the session changes or the slot
 * is empty, and every path that returns gives the unit value.
 */
package app.cast.util;

import app.ads.render.ThunkInvoker;
import app.compose.state.CompositionContext;
import app.compose.state.ErrorThrower;
import app.core.UnitValue;
import kotlin.jvm.functions.Function2;
import app.hex.ComposeNodeKt;
import app.hex.NodeConstructors;
import app.layout.lambdas.AlignmentKt;
import app.layout.lambdas.BoxKt;
import app.layout.lambdas.FillKt;
import app.layout.lambdas.ImageSpec;
import app.layout.dragspec.ColorKt;
import app.layout.dragspec.LayoutModifierKt;
import androidx.compose.ui.Modifier;
import app.layout.geometry.PackedSize;
import app.ui.ActionFunction;
import appupdate.api.Updater;

import kotlin.jvm.functions.Function0;

public final class PlayerOverlayContent implements Function2 {

    public final long packedSize;
    public final boolean expanded;
    public final Modifier modifier;
    public final CastSession2 callback;


    public PlayerOverlayContent(long packedSize, boolean expanded, Modifier modifier, CastSession2 callback) {
        this.packedSize = packedSize;
        this.expanded = expanded;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final androidx.compose.runtime.OooO00o_2 composer = (androidx.compose.runtime.OooO00o_2) o;
        final int i = (Integer) o2;
        // Bit 0 of the flags is passed through, and for example i = 2 makes (i & 3) != 2 false, so
        // the composer may skip, while i = 0 or 3 forces the body to run.
        if (composer.OooOOOo(i & 1, (i & 3) != 2)) {
            final long j = packedSize;
            final androidx.compose.runtime.OooO00o_2.OooO00o_3.OooO00o empty = androidx.compose.runtime.OooO00o_2.OooO00o_3.OooO00o;
            final boolean z = expanded;
            final Modifier modifier2 = modifier;
            final CastSession2 session = callback;
            // 0x7FC000007FC00000: both packed halves are NaN, i.e. no size was given.
            if (j != 9205357640488583168L) {
                // Each branch passes its own constant key here, so the composer can tell the sized
                // and unsized layouts apart.
                composer.Oooo0o(3458246);
                // When expanded is true the child is aligned to the end, and when it is false to
                // the start.
                final AlignmentKt.Direction arrangement = z ? AlignmentKt.Defaults.end : AlignmentKt.Defaults.start;
                final Modifier sizedModifier = FillKt.sizeIn(modifier2, PackedSize.width(j), PackedSize.height(j), 0.0f, 0.0f, 12);
                final ImageSpec measurePolicy = BoxKt.measurePolicy(arrangement, ColorKt.ColorsKt.centerVertically, composer, 0);
                // The key hash, locals and materialized modifier are captured before the node is
                // opened, then applied through Updater in a fixed order once the node exists.
                final int hashCode = Long.hashCode(composer.OooOO0O());
                final CompositionContext locals = composer.OooOOO();
                final Modifier materialized = LayoutModifierKt.materialize(composer, sizedModifier);
                ComposeNodeKt.companion.getClass();
                final NodeConstructors.ComposeNodeFactory factory = ComposeNodeKt.ComposeNode.constructor;
                // A null applier sends control to the else branch and invalidApplier.
                if (composer.OooOO0() != null) {
                    composer.OooOoo();
                    // One branch constructs the node through the factory, and the other keeps the
                    // current node.
                    if (composer.OooO0o()) {
                        composer.OooOooo(factory);
                    } else {
                        composer.OooOOOO();
                    }
                    Updater.set(composer, measurePolicy, ComposeNodeKt.ComposeNode.setMeasurePolicy);
                    Updater.set(composer, locals, ComposeNodeKt.ComposeNode.setCompositionLocals);
                    Updater.setCompositeKeyHash(composer, hashCode, ComposeNodeKt.ComposeNode.setCompositeKeyHash);
                    Updater.init(composer, ComposeNodeKt.ComposeNode.applyOnDeactivated);
                    Updater.set(composer, materialized, ComposeNodeKt.ComposeNode.setModifier);
                    // The toggle gets the plain Modifier here because the sizing already sits on
                    // the enclosing node.
                    final Modifier.Companion companion = Modifier.Companion;
                    // The callback is cached per session: a new ThunkInvoker is made only when the
                    // session changed or the slot is empty.
                    final boolean changed = composer.OooOoO(session);
                    Object nextSlot = composer.OooOo();
                    if (changed || nextSlot == empty) {
                        nextSlot = new ThunkInvoker(3, session);
                        composer.OooOOo0(nextSlot);
                    }
                    OverlayControls.toggleButton(companion, (Function0) nextSlot, z, composer, 6);
                    composer.OooOOo();
                    composer.Oooo00O();
                } else {
                    ErrorThrower.invalidApplier();
                    throw null;
                }
            } else {
                composer.Oooo0o(4389176);
                // In the unsized branch the callback is an ActionFunction, cached the same way,
                // and the caller's modifier goes to the toggle directly.
                final boolean changed = composer.OooOoO(session);
                Object nextSlot = composer.OooOo();
                if (changed || nextSlot == empty) {
                    nextSlot = new ActionFunction(4, session);
                    composer.OooOOo0(nextSlot);
                }
                OverlayControls.toggleButton(modifier2, (Function0) nextSlot, z, composer, 0);
                composer.Oooo00O();
            }
        } else {
            // Runs when the composer allows skipping, and emits nothing.
            composer.Oooo000();
        }

        return UnitValue.INSTANCE;
    }


}
