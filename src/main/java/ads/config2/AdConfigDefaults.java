package ads.config2;

import ads.core.AdManagerAdRequest;

public final class AdConfigDefaults extends AdManagerAdRequest {
    /**
     * Passes null for all nine AdManagerAdRequest constructor arguments.
     */
    protected AdConfigDefaults() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
