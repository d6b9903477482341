/*
 * Contract for accepting a string listener, which may be null.
 */
package app.callback3;

import androidx.annotation.Nullable;

public interface ListenerRegistrar {
    void registerListener(@Nullable StringListener stringListener);
}
