/*
 * A one-argument callback whose behaviour is fixed by kind at construction. Kind 0 scales an
 * incoming packed offset by a float read from a state and stores the result in a
 * MutableStateHolder. Any other kind runs a Function0 and then forwards an integer key to
 * RemoteViewModel.onKeyPressed. The three Object fields are cast differently per kind, so the
 * arguments must match it.
 */
package app.compose.content;

import android.content.Context;
import app.activity.RemoteViewModel;
import app.compose.state.MutableStateHolder;
import app.converters.ComposeRunner;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import offset.PackedOffset;

public final class ScaledOffsetAction implements Function1 {

    public final int kind;
    public final Object callback;
    public final Object state;
    public final Object context;

    /**
     * The second argument is stored in state and the third in context. For kind 0 they must be a
     * ComposeRunner.State holding a Number and a MutableStateHolder of PackedOffset. Otherwise the
     * first argument is a Function0, the second a RemoteViewModel and the third a Context.
     */
    public ScaledOffsetAction(Object handler, Object dimension, Object state, int kind) {
        this.kind = kind;
        callback = handler;
        this.state = dimension;
        context = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                PackedOffset packedOffset = (PackedOffset) obj;
                float floatValue = ((Number) ((ComposeRunner.State) state).getValue()).floatValue();
                // The packed value keeps x as float bits in the high 32 bits and y in the low 32
                // bits. With a scale of 2, the offset (3.0, 4.0) becomes (6.0, 8.0).
                float f = Float.intBitsToFloat((int) (packedOffset.packed >> 32)) * floatValue;
                float f2 = Float.intBitsToFloat((int) (packedOffset.packed & 4294967295L)) * floatValue;
                MutableStateHolder holder = (MutableStateHolder) context;
                // Only writes the state when the scaled offset changed.
                if (Float.intBitsToFloat((int) (((PackedOffset) holder.getValue()).packed >> 32)) != f || Float.intBitsToFloat((int) (((PackedOffset) holder.getValue()).packed & 4294967295L)) != f2) {
                    // Masking y to its low 32 bits stops its sign extension from overwriting the x
                    // bits in the high half.
                    long packFloats = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
                    holder.setValue(new PackedOffset(packFloats));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The callback runs before the key is forwarded, and onKeyPressed always receives
                // false as its last argument.
                int intValue = ((Integer) obj).intValue();
                ((Function0) callback).invoke();
                ((RemoteViewModel) state).onKeyPressed((Context) context, intValue, false);
                return Unit.INSTANCE;
            }
        }
    }
}
