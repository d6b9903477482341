/*
 * Immutable holder of three boolean ad flags. hashCode feeds all three fields to Objects.hash in
 * declaration order, so instances with the same flag values produce the same hash.
 */
package ads.core;

import java.util.Objects;

public final class AdFlags {
    public final boolean enabled;
    public final boolean visible;
    public final boolean loaded;

    public AdFlags(boolean enabled, boolean visible, boolean loaded) {
        this.enabled = enabled;
        this.visible = visible;
        this.loaded = loaded;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(enabled, visible, loaded);
    }
}
