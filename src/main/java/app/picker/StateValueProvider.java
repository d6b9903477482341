/*
 * Reads a MutableStateHolder on every invoke and returns a value derived from it. Kind 0 treats
 * the held value as a Function0 and returns its result as an OooO0O0_2 provider. Any other kind
 * returns the held AnimationState and fails when it is null.
 */
package app.picker;

import androidx.compose.foundation.lazy.layout.OooO0O0_2;
import checks.Checks;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import layout.AnimationState;
import app.compose.state.MutableStateHolder;

public final class StateValueProvider implements Function0 {
    public final int kind;
    public final MutableStateHolder holder;

    public StateValueProvider(MutableStateHolder mutableState, int i) {
        this.kind = i;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return (OooO0O0_2) ((Function0) this.holder.getValue()).invoke();
            default:
                AnimationState invalidator = (AnimationState) this.holder.getValue();
                if (invalidator == null) {
                    Checks.fail("Required value was null.");
                    // Reached only if Checks.fail returns; the throw keeps this branch from
                    // completing without a value.
                    throw new KotlinNothingValueException();
                }
                return invalidator;
        }
    }
}
