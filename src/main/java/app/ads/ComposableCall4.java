/*
 * Holds the arguments of one Layouts.drawPainter call and replays it when invoked with a Composer
 * and an int. Only the flag word is transformed: its low bit is set and the result is normalised
 * by ComposeKeys.updateFlags. The stored painter, brush, alpha, colour filter, size, offset,
 * rotation, scale and clip are forwarded unchanged, followed by the composer.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.core.Done;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.scroll.ScrollHolder;
import ui.compose.ActionState;

public final class ComposableCall4 implements Function2 {
    public final PainterSource painter;
    public final Modifier.Companion brush;
    public final float alpha;
    public final ScrollHolder colorFilter;
    public final long size;
    public final long offset;
    public final float rotation;
    public final float scale;
    public final ActionState clip;
    public final int flags;

    public ComposableCall4(
            PainterSource painter,
            Modifier.Companion brush,
            float alpha,
            ScrollHolder colorFilter,
            long size,
            long offset,
            float rotation,
            float scale,
            ActionState clip,
            int flags
    ) {
        this.painter = painter;
        this.brush = brush;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.size = size;
        this.offset = offset;
        this.rotation = rotation;
        this.scale = scale;
        this.clip = clip;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // ORing with 1 guarantees bit 0 is on before normalising; for example, stored flags 0
        // become 1 and stored 3 stay 3.
        int flags = ComposeKeys.updateFlags(
                this.flags | 1
        );

        Layouts.drawPainter (
                painter,
                brush,
                alpha,
                colorFilter,
                size,
                offset,
                rotation,
                scale,
                clip,
                composer,
                flags
        );

        return Done.INSTANCE;
    }
}
