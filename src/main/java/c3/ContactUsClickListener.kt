package c3

import android.app.Activity
import android.view.View
import app.frame2.SurveyFormUrl
import app.ui6.BrowserLauncher
import bundles.BundleFactory
import remote.market.analytics.AnalyticsManager

/** "Contact us" on the Connect screen: logs contact_us and opens the feedback form. */
class ContactUsClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsManager.logEvent("contact_us", BundleFactory.create(Pair("source", "search_device")))
        BrowserLauncher.openUrl(activity, SurveyFormUrl.buildFormUrl())
    }
}
