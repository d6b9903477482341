/*
 * Restart lambda that composes BannerAd again with the captured modifier, owner, label and enabled
 * value, using the composer it is called with.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import banner.BannerOwner;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

/** Recomposition lambda: calls BannerAd with the captured flag. */
public final class ComposeWithBooleanFlag implements Function2 {
    public final Modifier state;
    public final BannerOwner owner;
    public final String label;
    public final boolean enabled;
    /**
     * This is the captured changed mask, and its lowest bit is set before it goes to
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * This value is handed to BannerAd unchanged as the final argument.
     */
    public final int changedBits;

    public ComposeWithBooleanFlag(Modifier state, BannerOwner owner, String label, boolean enabled, int flags, int changedBits) {
        this.state = state;
        this.owner = owner;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // For example, flags = 4 becomes 5 before updateChangedFlags. The composer's own changed
        // value is only cast and never read.
        BannerAdKt.BannerAd(state, owner, label, enabled, c, ComposeKeys.updateChangedFlags(flags | 1), changedBits);
        return Unit.INSTANCE;
    }
}
