/*
 * Adapts a one-argument callback by kind: kind 0 forwards a Long unchanged to inner, and any other
 * kind turns a Boolean into a call to FireReceiverController.onResult with inner.
 */
package app.converters;

import com.dalvevan.chromecast.firetv.FireReceiverController;

public final class ChainFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 inner;

    public ChainFunction1(int kind, kotlin.jvm.functions.Function1 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Long position = (Long) o;
                    // The discarded unboxing makes a null position throw NullPointerException
                    // before inner is reached.
                    position.longValue();
                    return inner.invoke(position);
                }
            default:
                {
                    // Unboxing likewise throws on a null input before onResult is called.
                    boolean enabled = (Boolean) o;
                    return FireReceiverController.onResult(inner, enabled);
                }
        }
    }
}
