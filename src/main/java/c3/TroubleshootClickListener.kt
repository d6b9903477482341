package c3

import android.app.Activity
import android.content.Intent
import android.view.View
import bundles.BundleFactory
import com.dalvevan.chromecast.ui.TroubleShootActivity
import remote.market.analytics.AnalyticsManager

/** "Troubleshoot" on the Connect screen: logs troubleshoot and opens the troubleshooting page. */
class TroubleshootClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsManager.logEvent("troubleshoot", BundleFactory.create(Pair("source", "search_device")))
        activity.startActivity(Intent(activity, TroubleShootActivity::class.java))
    }
}
