/*
 * Restart lambda that calls LayoutContent.Playback again with the seven stored arguments: layout
 * state, playing and repeat flags, player, position, speed and modifier. The changed value comes
 * from the stored flags.
 */
package app.cast.util;

import androidx.compose.runtime.OooO00o_2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.picker.ComposeKeys;
import app.shapes.Player;

public final class PlaybackLambda implements Function2 {
    public final LayoutState state;
    public final boolean playing;
    public final Player player;
    public final boolean repeat;
    public final float speed;
    public final long position;
    public final Modifier layout;
    public final int flags;

    public PlaybackLambda(LayoutState layoutState, boolean z, Player ClampSampler, boolean z2, long j, float f, Modifier modifier2, int i) {
        this.state = layoutState;
        this.playing = z;
        this.player = ClampSampler;
        this.repeat = z2;
        // Position (long) arrives before speed (float), the same order Playback takes them, even
        // though the fields declare speed first.
        this.position = j;
        this.speed = f;
        this.layout = modifier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OooO00o_2 composer = (OooO00o_2) obj;
        ((Integer) obj2).intValue();
        // The composer's own int argument is only unboxed; the value passed on is the stored flags
        // with the low bit set, so 2 becomes 3.
        int changed = ComposeKeys.changedFlags(this.flags | 1);
        float f = this.speed;
        Modifier modifier2 = this.layout;
        LayoutContent.Playback(this.state, this.playing, this.player, this.repeat, this.position, f, modifier2, composer, changed);
        return Unit.INSTANCE;
    }
}
