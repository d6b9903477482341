/*
 * Defers rendering one lazy-layout item at a fixed index and key until a Composer invokes the
 * function.
 */
package app.picker;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemContentLambda implements Function2 {
    public final LazyLayoutItemProvider items;
    public final int index;
    public final Object key;

    public LazyItemContentLambda(int i, LazyLayoutItemProvider itemContentFactory, Object obj) {
        this.items = itemContentFactory;
        this.index = i;
        this.key = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // Only the low two bits matter: the first argument is false exactly when they equal 2,
            // so 6 yields false, 0 and 7 yields true, 1; a false result skips to the group end
            // instead of drawing the item.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                this.items.Item(this.index, this.key, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
