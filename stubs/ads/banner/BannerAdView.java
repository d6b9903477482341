/* Stand-in for the Google Mobile Ads SDK's banner view (the app holds a renamed copy of the SDK
 * under ads.*): it shows no ad. */
package ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the ad the view shows; there is none. */
    public void clearAd() {
        removeAllViews();
    }
}
