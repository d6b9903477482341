/*
 * One class serves two composable bodies, selected by the mode that each constructor fixes. Mode 0
 * renders one item of a lazy list: it finds the interval holding the global index, converts that
 * to a local index and runs the interval's content. When Compose says execution is not needed,
 * mode 0 skips the group instead. Mode 1 draws a CardDefaults.CardFrame with the stored modifier.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.ads.render.CardDefaults;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.picker.ItemInterval;
import ui.compose.ActionState;

import kotlin.Unit;

public final class ComposeSwitchLambda implements Function2 {
    public final int mode;
    public final Object owner;
    public final int index;

    public ComposeSwitchLambda(LazyItemSourceImpl source, int n) {
        this.mode = 0;
        this.owner = source;
        this.index = n;
    }

    /**
     * index keeps n2, which mode 1 passes to CardFrame; n is not stored.
     */
    public ComposeSwitchLambda(DragSpec.Modifier2 modifier, int n, int n2) {
        this.mode = 1;
        this.owner = modifier;
        this.index = n2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.mode) {
            case 0: {
                int flags = changed;
                // The first argument is false only when the low two bits are exactly 2. For
                // example, flags 2 goes to skipToGroupEnd if shouldExecute returns false, and
                // flags 0 or 3 passes true.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    LazyItemSourceImpl source = (LazyItemSourceImpl) this.owner;
                    ItemInterval interval = source.lazyList.items.find(this.index);
                    // The interval lookup gives a local index. For example, global index 7 in an
                    // interval starting at 5 runs the content with index 2.
                    int localIndex = this.index - interval.start;
                    ActionState content = ((IntervalItem) interval.content).content;
                    Integer boxedIndex = localIndex;
                    // The item content receives 0 as its changed flags, together with the source's
                    // intervals and the local index.
                    Integer noChanges = 0;
                    content.run(source.intervals, boxedIndex, composer, noChanges);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                // Mode 1 ignores the changed value apart from unboxing it, and derives its key
                // from the constant 1.
                int key = ComposeKeys.currentKey1(1);
                CardDefaults.CardFrame((DragSpec.Modifier2) this.owner, composer, key, this.index);
                return Unit.INSTANCE;
            }
        }
    }
}
