/*
 * Holds the arguments for one SwitchValueProvider.renderStateful call and performs it when a
 * Composer invokes the function, returning Unit.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.keys.SwitchValueProvider;
import ui.compose.ActionState;

public final class ValueChangeLambda implements Function2 {
    public final Object value;
    /**
     * Passed straight through as renderStateful's second argument, unlike changed, which is
     * adjusted before use.
     */
    public final int flags;
    public final StatefulContent provider;
    public final ActionState owner;
    public final int changed;

    public ValueChangeLambda(Object value, int i, StatefulContent listItemProvider, ActionState listItemOwner, int i2) {
        this.value = value;
        this.flags = i;
        this.provider = listItemProvider;
        this.owner = listItemOwner;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // Bit 0 is ORed into the captured flags before updateChangedFlags, so a captured 8 is
            // sent as updateChangedFlags(9).
            int changed = ComposeDefaults.updateChangedFlags(this.changed | 1);
            SwitchValueProvider.renderStateful(this.value, this.flags, this.provider, this.owner, composer, changed);
            return Unit.INSTANCE;
        }
    }
}
