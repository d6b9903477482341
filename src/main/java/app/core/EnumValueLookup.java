/*
 * Turns an int into a v1 constant by reading v1.c. A missing entry raises an exception whose
 * message names this class and the number, and sneakyThrow rethrows it unchecked, so callers need
 * no throws clause.
 */
package app.core;

import dramerex.v1;

public final class EnumValueLookup {
    public static v1 forNumber(int i) {
        try {
            v1 value = (v1) v1.c.get(i);
            if (value == null) {
                throw new Exception(MessageFormatter.formatWithNumber(i, "Invalid value for enum ", EnumValueLookup.class.getName(), ": "));
            }
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
