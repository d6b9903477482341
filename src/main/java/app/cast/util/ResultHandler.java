/*
 * With a nonzero kind, runs the block only for its side effect and returns the unit value. With
 * kind zero, returns the block's result cast to LongBox, which throws ClassCastException for any
 * other type.
 */
package app.cast.util;

import app.core.UnitValue;
import kotlin.jvm.functions.Function1;
import app.layout.geometry.LayoutParams;
import app.values.LongBox;

import kotlin.jvm.functions.Function0;

public final class ResultHandler implements Function1 {

    public final Function0 block;

    public ResultHandler(Function0 block, int i) {
        this.kind = i;
        this.block = block;
    }

    public final int kind;

    @Override
    public Object invoke(Object o) {
        if (kind != 0) {
            block.invoke();
            return UnitValue.INSTANCE;
        }

        final LayoutParams params = (LayoutParams) o;
        return (LongBox) block.invoke();
    }
}
