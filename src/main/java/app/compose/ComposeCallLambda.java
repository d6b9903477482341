/*
 * Captures an item source, a slot and a value so that a Compose runtime can render that item later
 * by calling invoke with a Composer; invoke always returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;

import kotlin.Unit;

public final class ComposeCallLambda implements Function2 {
    public final LazyItemSourceImpl target;
    public final int slot;
    public final Object value;

    public ComposeCallLambda(LazyItemSourceImpl lazyItemSource, int i, Object obj, int flags) {
        this.target = lazyItemSource;
        this.slot = i;
        this.value = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The key comes from the constant 1, not from the incoming Integer. That Integer is only
        // unboxed, so a null second argument throws.
        int currentKey = ComposeKeys.currentKey1(1);
        this.target.RenderItem(this.slot, this.value, composer, currentKey);
        return Unit.INSTANCE;
    }
}
