/*
 * List of ResourceEncoder entries keyed by class. findEntry returns the first registered encoder
 * whose type accepts the requested class, so registration order decides between entries that
 * overlap.
 */
package app.registry2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class ServiceRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> handler;

        public Entry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> handler) {
            this.type = type;
            this.handler = handler;
        }
    }

    @Nullable
    public final synchronized <Z> ResourceEncoder<Z> findEntry(@NonNull Class<Z> reqType) {
        int len = this.entries.size();
        int index;
        for (index = 0; index < len; ++index) {
            Entry<?> iterated = (Entry<?>) this.entries.get(index);
            // isAssignableFrom also matches supertypes, so an entry for Object matches any
            // request, such as a Bitmap request.
            if (iterated.type.isAssignableFrom(reqType)) {
                return (ResourceEncoder<Z>) iterated.handler;
            }
        }
        // Null means that no registered type fits the request.
        return null;
    }
}
