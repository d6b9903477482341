/*
 * Request subclass whose constructor passes null for each of the nine parent arguments.
 */
package ads.interstitial;

import ads.core.AdManagerAdRequest;

public final class AdTemplate extends AdManagerAdRequest {
    protected AdTemplate() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
