/*
 * Click listeners for the Pro page's buttons, each acting on the ProActivity it holds. Close goes
 * back. Restore asks the store for purchases and shows a loading dialog. The two link listeners
 * open fixed pages through UrlClickListener, which turns its URL into an ACTION_VIEW intent.
 */
package clickhandlers

import android.content.Intent
import android.net.Uri
import android.view.View
import app.billing.SubscriptionManager
import com.dalvevan.chromecast.ui.ProActivity

/** The Pro page's close button leaves like back does. */
class CloseClickListener(private val activity: ProActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressed()
}

/** Asks the store again for the account's purchases; the countdown tells the outcome. */
class RestoreClickListener(private val activity: ProActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.trackEvent("pro_restore")
        SubscriptionManager.restorePurchases()
        // Turning off the restore label keeps a second tap from starting another restore while
        // this one is under way.
        activity.binding.tvRestore.isClickable = false
        val dialog = activity.loadingDialog2
        if (!dialog.isAdded) dialog.show(activity.supportFragmentManager, dialog.fragmentTag)
        activity.countDownTimer?.start()
    }
}

open class UrlClickListener(private val activity: ProActivity, private val url: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            // If no app can open the link, startActivity throws and the empty catch drops the
            // error, so the tap does nothing.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
        }
    }
}

class TermOfUseClickListener(activity: ProActivity, id: Int) :
    UrlClickListener(activity, "https://www.castvendor.example/terms-of-use")

class PrivacyClickListener(activity: ProActivity, id: Int) :
    UrlClickListener(activity, "https://www.castvendor.example/privacy-policy")
