/*
 * Function1 with two behaviours chosen by n. Case 0 inserts the captured collection into the
 * argument list at position i. Any other value passes i, the captured object and the argument, as
 * a boolean, to the controller's onResult.
 */
package obrezo;

import kotlin.jvm.functions.Function1;

import com.dalvevan.airplay_sender.AirplayController;

import java.util.Collection;
import java.util.List;

public final class AirplayFunction implements Function1 {
    public final int n;
    public final int i;
    public final Object $index;

    public AirplayFunction(int i, int n, Object index) {
        this.n = n;
        this.i = i;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (n) {
            case 0:
                // Returns addAll's Boolean result; an i below 0 or above the list size throws
                // IndexOutOfBoundsException.
                return ((List) obj).addAll(i, (Collection) $index);
            default:
                return AirplayController.onResult(i, $index, ((Boolean) obj).booleanValue());
        }
    }
}
