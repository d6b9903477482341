/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads) (a banner ad request's base), named by app/core/BannerAdRequest, which no job uses; it does nothing. */
package dramerex;

import ads.core.BaseAdRequest;
import app.core.LifecycleCallback;
import java.util.Optional;

public class io_2 {
    public io_2(String a, z1 b, hv c, mi3 d, Optional e, y2 f, ih0 g, LifecycleCallback h, hf2 i, z03 j, eg2 k, BaseAdRequest request) {
    }
}
