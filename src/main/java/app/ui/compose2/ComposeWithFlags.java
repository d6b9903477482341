/*
 * Same restart path as ComposeWithBooleanFlag, except that BannerAd always gets the literal true,
 * so no boolean is captured or stored.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import banner.BannerOwner;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

/** Recomposition lambda: calls BannerAd with the flag fixed to true. */
public final class ComposeWithFlags implements Function2 {
    public final Modifier state;
    public final BannerOwner owner;
    public final String label;
    public final int flags;
    /**
     * This value is passed to BannerAd unchanged, after the updated flags.
     */
    public final int changedBits;

    public ComposeWithFlags(Modifier state, BannerOwner owner, String label, int flags, int changedBits) {
        this.state = state;
        this.owner = owner;
        this.label = label;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // OR with 1 keeps the other bits and forces bit 0 on, so 6 becomes 7 and 7 stays 7.
        int flag = flags | 1;
        BannerAdKt.BannerAd(state, owner, label, true, c, ComposeKeys.updateChangedFlags(flag), changedBits);
        return Unit.INSTANCE;
    }
}
