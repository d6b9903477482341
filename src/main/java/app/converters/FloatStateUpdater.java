/*
 * Pushes a new value and limit into a shared holder and rebuilds its o0O0O00_2 only when either
 * differs from what the holder already stores. A rebuild also records owner, sets the outer
 * state's OooO0O0 flag to true, clears Oooo0o and sets Oooo0oO.
 */
package app.converters;

import OooOoO0.Oooo0oO_2;
import OooOoO0.Oooo0o0_2;
import OooOoO0.o000O0o_2;
import OooOoO0.o0O0O00_2;

import kotlin.jvm.functions.Function0;

public final class FloatStateUpdater implements Function0 {
    public final Float newValue;
    public final Oooo0oO_2.OooO00o_2 holder;
    public final Float newLimit;
    public final Oooo0o0_2 owner;

    public FloatStateUpdater(Float newValue, Oooo0oO_2.OooO00o_2 holder, Float newLimit, Oooo0o0_2 owner) {
        this.newValue = newValue;
        this.holder = holder;
        this.newLimit = newLimit;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Oooo0oO_2.OooO00o_2 state = holder;
        Float oldValue = state.Oooo00o;
        Float value = newValue;
        // Float.equals compares bit patterns, so 0.0f against -0.0f counts as a change while two
        // NaNs do not; a null stored value counts as changed.
        boolean equals = value.equals(oldValue);
        Float limit = newLimit;
        // Rebuilds the animation only when either bound changed.
        if (!equals || !limit.equals(state.Oooo0)) {
            state.Oooo00o = value;
            state.Oooo0 = limit;
            Oooo0o0_2 ownerRef = (Oooo0o0_2) (state.Oooo0OO = owner);
            state.Oooo0o0 = new o0O0O00_2<>(ownerRef, o000O0o_2.OooO00o, value, limit, null);
            Oooooo0.o00Oo0_2 mutable = state.this$0.OooO0O0;
            Boolean flag = Boolean.TRUE;
            ((Oooooo0.o0000o0_2) mutable).setValue(flag);
            state.Oooo0o = false;
            state.Oooo0oO = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
