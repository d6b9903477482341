package base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.frame2.SurveyFormUrl
import app.ui6.BrowserLauncher
import bundles.BundleFactory
import com.dalvevan.chromecast.ui.SettingsActivity
import com.dalvevan.chromecast.ui.TroubleShootActivity
import kotlinx.android.synthetic.main.activity_settings.banner_loading_wrapper
import kotlinx.android.synthetic.main.activity_settings.bannerAdView
import remote.common.ui.BaseRcvAdapter
import remote.market.analytics.AnalyticsManager

/** The settings screen's rows and list: each opens its page, the store or a screen. */

/** The title's back arrow: closes the screen. */
typealias TitleBackListener = TroubleShootBackListener

class PrivacyPolicyListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        BrowserLauncher.openUrl(activity, "https://www.castvendor.example/privacy-policy")
    }
}

class TermsListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        BrowserLauncher.openUrl(activity, "https://www.castvendor.example/terms-of-use")
    }
}

/** Opens the app's store page, in the store app when there is one. */
class RateUsListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pkg = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
        } catch (e: ActivityNotFoundException) {
            BrowserLauncher.openUrl(activity, "https://play.google.com/store/apps/details?id=$pkg")
        }
    }
}

/** Logs contact_us and opens the feedback form, as the Connect screen's link does. */
class ContactUsListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsManager.logEvent("contact_us", BundleFactory.create(Pair("source", "settings")))
        BrowserLauncher.openUrl(activity, SurveyFormUrl.buildFormUrl())
    }
}

class TroubleShootListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, TroubleShootActivity::class.java))
    }
}

/** A recommended app: logs its event and opens its store page. */
class RecommendItemClickListener(private val activity: Activity) : BaseRcvAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int) {
        val item = adapter.getItem(position) as SettingsActivity.RecommendAppItem
        AnalyticsManager.logEvent(item.logEvent, null)
        BrowserLauncher.openUrl(activity, item.url)
    }
}

/** Spaces the recommended apps apart. */
class RecommendItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = (view.resources.displayMetrics.density * 8).toInt()
        }
    }
}

/** The settings banner's load result: without an ad the banner space closes. */
class BannerAdListener(private val activity: Activity) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        activity.banner_loading_wrapper.visibility = View.GONE
        if (!loaded) {
            activity.bannerAdView.visibility = View.GONE
        }
    }
}
