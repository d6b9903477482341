/*
 * When a reward ad fails on the web browse screen, shows a short centred toast built from the
 * inflated ViewRewardAdFailedBinding layout, then closes the rewards dialog.
 */
package app.chromecast.handlers

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ViewRewardAdFailedBinding
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.view.RewardsAdDialog
import app.ui6.MainThread
import com.dalvevan.chromecast.ui.post

class WebBrowseAdFailedCallback(private val activity: WebBrowseActivity) :
    RewardsAdDialog.RewardAdListener {
    override fun onRewardAdFailed() {
        val binding = ViewRewardAdFailedBinding.inflate(
            activity.layoutInflater
        )
        val root = binding.root
        (root.findViewById<View>(R.id.tv_toast_text) as TextView).text =
            ""
        val toast = Toast(activity)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = root
        toast.show()

        // Posting defers the dismissal until after this callback returns, so the dialog is not
        // closed from inside its own listener call.
        MainThread.post { activity.dismissRewardsAdDialog() }
    }
}
