/*
 * Applies its one argument to a shared MutableStateHolder in one of three ways chosen by the
 * variant. It can store the selected PayloadItem of an Entry.Value, pass a LongBox to the
 * Function1 currently held in the state, or store a Value directly. It always returns the Unit
 * instance, so callers see only the effect on the state.
 */
package app.ads.render;

import app.base.UnitValue;
import app.box.LongBox;
import app.compose.state.MutableStateHolder;
import kotlin.jvm.functions.Function1;
import app.registry.PayloadItem;
import app.statetypes.Entry;
import app.valuetypes.Value;

public final class StateAccessAction implements Function1 {
    // Selects how the argument of invoke() is applied to the state.
    public final int variant;
    public final MutableStateHolder state;

    public StateAccessAction(MutableStateHolder state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                Entry.Value entry = (Entry.Value) obj;
                // useSecondary picks secondary over primary. When it is false, primary is stored
                // even if secondary is set.
                PayloadItem current = entry.useSecondary ? entry.secondary : entry.primary;
                this.state.setValue(current);
                break;
            case 1:
                LongBox sizeArg = (LongBox) obj;
                // Variant 1 reads the state instead of writing it. The held value must be a
                // non-null Function1, or the cast or the call throws.
                Function1 currentRenderer = (Function1) this.state.getValue();
                currentRenderer.invoke(sizeArg);
                break;
            default:
                Value itemCount = (Value) obj;
                this.state.setValue(itemCount);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
