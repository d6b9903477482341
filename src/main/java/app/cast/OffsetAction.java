/*
 * Implements a one-argument function whose behaviour depends on which constructor built it. Kind 0
 * schedules prefetching of nested items starting at a fixed index, and kind 1 forwards a device's
 * connect result to AirplayController. Each constructor fixes kind and stores its object argument
 * in payload, so invoke casts payload and its argument back to the types that kind expects.
 */
package app.cast;

import compose.PrefetchScope;
import core.VoidResult;
import kotlin.jvm.functions.Function1;
import snapshot.ReadSnapshot;

import com.dalvevan.airplay_sender.AirplayController;

// Holds several lambda bodies; `kind` selects the one to run.
public final class OffsetAction implements Function1 {
    /**
     * Set only by the constructors: 1 for the connect-result body, 0 for the prefetch body; any
     * value other than 0 runs the default branch.
     */
    public final int kind;
    /**
     * Base item index for kind 0; for kind 1, the integer passed straight to onConnectResult.
     */
    public final int offset;
    public final Object payload;

    public OffsetAction(int offset, String deviceId) {
        this.kind = 1;
        this.offset = offset;
        this.payload = deviceId;
    }

    public OffsetAction(ButtonKt state, int value) {
        this.kind = 0;
        this.payload = state;
        this.offset = value;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 0: {
                final PrefetchScope source = (PrefetchScope) a1;
                ButtonKt button = (ButtonKt) payload;
                final PrefetchStrategy strategy = button.prefetchStrategy;
                final ReadSnapshot app =
                        ReadSnapshot.Access.current();
                final Function1 appMessenger = (app != null)
                        ? app.getReadObserver()
                        : null;
                ReadSnapshot.Access.restoreNonObservable(
                        app, ReadSnapshot.Access.makeCurrentNonObservable(app),
                        appMessenger);
                // getClass() throws NullPointerException when the button has no prefetch strategy,
                // so a null strategy fails here before any prefetch is scheduled.
                strategy.getClass();
                // A count of -1 from the scope falls back to 2, so offset 10 with count -1
                // schedules indices 10 and 11; a count of 0 schedules none.
                int capacityDiff = source.getNestedPrefetchItemCount() == -1 ? 2 : source.getNestedPrefetchItemCount();
                for (int i2 = 0; i2 < capacityDiff; i2++) {
                    source.schedulePrefetch(offset + i2);
                }
                return VoidResult.INSTANCE;
            }
            default: {
                // Unboxing throws if the argument is null or not a Boolean.
                boolean enabled = (Boolean) a1;
                String deviceId = (String) payload;
                return AirplayController.onConnectResult(offset, deviceId, enabled);
            }
        }
    }
}
