/*
 * Finds the y1 entry for an integer in the map y1.c and throws when no entry exists.
 */
package app.core;

import dramerex.y1;

public final class EnumLookup {
    public static y1 fromValue(int value) {
        try {
            // A null result, whether from an absent key or a stored null, counts as an invalid
            // value.
            y1 entry = (y1) y1.c
                    .get(value);
            if (entry == null) {
                throw new Exception(MultiDispatcher.concatWithIndex(value, "Invalid for value enum ", EnumLookup.class.getName(), ": "));
            }
            return entry;
        } catch (Throwable thrown) {
            // The checked Exception above, like any other Throwable, leaves this method unchanged
            // and without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
