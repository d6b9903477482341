/* Stand-in for a kotlinx.coroutines internal (SafeCollector) the app had shrunk into its code; only CaptureHandler's unused fold case names it; it does nothing. */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class MediaControlHolder {
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
