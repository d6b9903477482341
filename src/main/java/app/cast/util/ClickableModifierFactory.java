/*
 * Builds a drawing modifier during composition. invoke reads the current tint colour from a
 * composition local, then reuses the DrawOffsetModifier cached in the composer's slot unless the
 * colour, action or enabled flag changed. The cached callback goes to drawWithCache on the
 * incoming modifier, and the keyed call at the start is matched by the call just before return.
 */
package app.cast.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import app.layout.draw.DrawModifiers;

import kotlin.jvm.functions.Function0;

public final class ClickableModifierFactory implements Function3 {

    public final Function0 action;
    public final boolean enabled;

    public ClickableModifierFactory(Function0 action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object modifier, Object object, Object object2) {
        final Modifier modifier2 = (Modifier) modifier;
        final androidx.compose.runtime.OooO00o_2 composer = (androidx.compose.runtime.OooO00o_2) object;
        ((Integer) object2).intValue();
        composer.Oooo0o(-196777734);
        final long j = ((TintColor) composer.OooOooO(TintColorKt.LocalTintColor)).value;
        // Bitwise | rather than || makes every comparison run and record its value, even after one
        // has already reported a change.
        final boolean changed = composer.OooO0o0(j) | composer.Oooo0o0(action) | composer.OooO00o(enabled);
        final boolean enabled = this.enabled;
        final Function0 action = this.action;
        Object nextSlot = composer.OooOo();
        // A new callback is built only when an input changed or the slot is still empty; otherwise
        // the stored one is reused across recompositions.
        if (changed || nextSlot == androidx.compose.runtime.OooO00o_2.OooO00o_3.OooO00o) {
            nextSlot = new DrawOffsetModifier(j, action, enabled);
            composer.OooOOo0(nextSlot);
        }
        final Modifier result = DrawModifiers.drawWithCache(modifier2, (Function1) nextSlot);
        composer.Oooo00O();
        return result;
    }

}
