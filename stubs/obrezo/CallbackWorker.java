/* Stand-in for an internal of a library the app had shrunk into its code (Compose runtime, InMobi, a Samsung pairing library), named by branches of the merged app/converters/FactoryFunction0 (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package obrezo;

import kotlin.jvm.functions.Function1;

/** Watches state reads and hands change callbacks to the executor it is given. */
public class CallbackWorker {
    private final Function1 onChangedExecutor;

    public CallbackWorker(Function1 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    public void start() {
    }
}
