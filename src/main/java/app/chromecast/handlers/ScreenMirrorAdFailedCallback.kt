/*
 * Shows a short, centred toast when the screen-mirror tips screen reports a failed reward ad. The
 * toast's view is an inflated ViewRewardAdFailedBinding layout.
 */
package app.chromecast.handlers

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ViewRewardAdFailedBinding
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.view.RewardsAdDialog

class ScreenMirrorAdFailedCallback(private val activity: ScreenMirrorTipsActivity) :
    RewardsAdDialog.Listener {
    override fun onRewardAdFailed() {
        val binding = ViewRewardAdFailedBinding.inflate(
            activity.layoutInflater
        )
        // The text view is found by id on the inflated root, and that same root becomes the
        // toast's custom view.
        val root = binding.root
        (root.findViewById<View>(R.id.tvRewardToast) as TextView).text =
            ""
        val toast = Toast(activity)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = root
        toast.show()
    }
}
