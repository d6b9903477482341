package ads.config2;

import ads.core.AdManagerAdRequest;
import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class AdConfigDefaults extends AdManagerAdRequest {
    /**
     * Passes an empty unit id, empty collections and bundle, and no content URL or request agent.
     */
    protected AdConfigDefaults() {
        super("", new LinkedHashSet<>(), null, new LinkedHashMap<>(), new Bundle(), new HashSet<>(), new HashSet<>(), new LinkedHashMap<>(), null);
    }
}
