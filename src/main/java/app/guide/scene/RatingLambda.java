/*
 * Composable callback that renders GuidePageScene with the captured int and float, keying it from
 * its own stored flags.
 */
package app.guide.scene;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

public final class RatingLambda implements Function2 {

    public final int key;

    public final float size;

    public final int flags;

    public RatingLambda(float f, int i, int i2) {

        this.key = i;
        this.size = f;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object o, Object n) {

        ((Integer) n).intValue();
        // Bit 0 is forced on before keyOf converts the flags, so stored flags of 4 are passed on
        // as 5.
        GuidePageSceneKt.GuidePageScene(this.key, this.size, (Composer) o, ComposeKeys.keyOf(this.flags | 1));
        return Unit.INSTANCE;
    }
}
