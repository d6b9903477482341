// Stand-in for the app's AdMob banner holder (no ad network here): it holds an AdView that never
// gets an ad.
package remote.common.firebase.admob

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView

class BannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val adView = AdView(context).also { addView(it) }

    /** Starts loading the banner for [activity]; with no ad network nothing arrives. */
    fun load(activity: Activity) {
    }

    fun setup(activity: Activity) = load(activity)
}
