/* Stand-in for an internal of a library the app had shrunk into its code (Compose/coroutines/Rx internals); it lets the program compile and does nothing of its own. */
package terminal;

public final class ErrorSlots {
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    public static boolean addError(ErrorSlot slot, Throwable error) {
        while (true) {
            Throwable current = slot.get();
            if (current == TERMINATED) return false;
            Throwable next = current == null ? error : combine(current, error);
            if (slot.compareAndSet(current, next)) return true;
        }
    }

    private static Throwable combine(Throwable first, Throwable second) {
        RuntimeException both = new RuntimeException(first);
        both.addSuppressed(second);
        return both;
    }

    public static Throwable terminate(ErrorSlot slot) {
        Throwable current = slot.get();
        return current != TERMINATED ? slot.getAndSet(TERMINATED) : current;
    }
}
