/*
 * Native ad request that passes null for every base request field.
 */
package ads.defaults;

import ads.core.AdManagerAdRequest;

public final class DefaultNativeAdConfig extends AdManagerAdRequest {
    protected DefaultNativeAdConfig() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
