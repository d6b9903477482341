/*
 * Read-only banner data that exposes flags, a raw asset list, size and a readiness check.
 */
package ads.banner;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

import ads.core.AdFlags;

@KeepForSdk
public interface BannerAdData {
    AdFlags getFlags();
    List getAssets();
    AdSize getAdSize();
    boolean isReady();
}
