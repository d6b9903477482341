/*
 * Composable callback that renders TutorialDialog with a captured float and content function.
 */
package app.guide.scene;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import kotlin.jvm.functions.Function0;

public final class ScrollLambda implements Function2 {

    public final float elevation;

    public final Function0 content;

    /**
     * The int argument is not stored; the key passed on in invoke always comes from the constant
     * 1.
     */
    public ScrollLambda(float f, int i, Function0 function0) {

        this.elevation = f;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object o, Object n) {

        // The second invoke argument is never read.
        int stableKey = ComposeKeys.keyOf(1);
        TutorialDialogKt.TutorialDialog(this.elevation, this.content, (Composer) o, stableKey);
        return Unit.INSTANCE;
    }
}
