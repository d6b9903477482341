/* Stand-in for an internal of a library the app had shrunk into its code (Compose/coroutines/Rx internals); it lets the program compile and does nothing of its own. */
package terminal;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the error a stream ends with; once terminated it holds the terminal marker. */
public class ErrorSlot extends AtomicReference<Throwable> {
}
