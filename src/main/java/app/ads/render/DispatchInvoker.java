/*
 * Replays one of two composable renderers with stored arguments when invoked with a Composer.
 * Variant 0 calls SectionRenderer.renderSection with the target as a ComposeState. Any other
 * variant calls DispatchRenderer.render with the target as a Modifier. In both cases the stored
 * id, with bit 0 set, goes through ComposeKeys.updateChangedFlags to form the changed mask.
 */
package app.ads.render;

import androidx.compose.runtime.Composer;
import app.base.UnitValue;
import app.cast.util.ComposeState;
import app.dispatch2.DispatchRenderer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import ui.compose.ActionState;

public final class DispatchInvoker implements Function2 {
    /**
     * The target must match the variant, a ComposeState for 0 and a Modifier otherwise, or the
     * cast in invoke() throws.
     */
    public final Object target;
    public final ActionState handler;
    public final int id;
    // Selects which renderer invoke() calls.
    public final int variant;

    public DispatchInvoker(Object target, ActionState handler, int id, int i) {
        this.variant = i;
        this.target = target;
        this.handler = handler;
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int changed = 1;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        
        switch (variant) {
            case 0:
                // id | 1 sets bit 0, so an id of 4 becomes 5 before the update.
                changed = ComposeKeys.updateChangedFlags(this.id | changed);
                SectionRenderer.renderSection((ComposeState) this.target, this.handler, composer, changed);
                break;
            default:
                changed = ComposeKeys.updateChangedFlags(this.id | changed);
                DispatchRenderer.render((Modifier) this.target, this.handler, composer, changed);
                break;
        }

        return UnitValue.INSTANCE;
    }
}
