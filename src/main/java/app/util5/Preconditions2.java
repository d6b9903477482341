/*
 * Static checks that throw IllegalArgumentException for a false condition and
 * NullPointerException, with a default or supplied message, for a null argument.
 */
package app.util5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preconditions2 {
    public static void checkArgument(@NonNull String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    @NonNull
    public static void checkNotNull(@Nullable Object arg) {
        checkNotNullWithMessage(arg, "Argument must not be null");
    }

    @NonNull
    public static void checkNotNullWithMessage(@Nullable Object arg, @NonNull String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
    }
}
