/*
 * Value function whose behavior is picked by kind: kind 0 drops its list argument and returns
 * null, and any other kind returns ym3.RESULT_UPDATED whatever the input.
 */
package app.core;

import dramerex.ym3;

import java.util.List;

import functions.ValueFunction;

public final class ListFunction implements ValueFunction {
    public final int kind;

    public ListFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                List list = (List) obj;
                return null;
            }
            default: {
                return ym3.RESULT_UPDATED;
            }
        }
    }
}
