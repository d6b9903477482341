/*
 * Returns the line of the slider state's current text layout that holds the stored offset, looked
 * up again on each call.
 */
package app.cast.util;

import kotlin.jvm.functions.Function0;

public final class ItemLabelProvider implements Function0 {

    public final SliderState state;
    public final int index;

    public ItemLabelProvider(SliderState state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return state.layoutResult.lines.getLineForOffset(index);
    }
}
