/*
 * Handles a failed reward ad on the photo screen. It shows a centred custom toast built from an
 * inflated layout, then closes the activity on the main thread.
 */
package app.chromecast.handlers

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.ui6.MainThread
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ViewRewardAdFailedBinding
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.view.RewardsAdDialog

class RewardAdDialogListener(private val activity: GooglePhotosActivity) : RewardsAdDialog.Listener {
    override fun onRewardAdFailed() {
        showCustomToast(activity)
        MainThread.runOnMainThread { activity.finish() }
    }

    private fun showCustomToast(context: Activity) {
        val binding: ViewRewardAdFailedBinding = ViewRewardAdFailedBinding.inflate(context.getLayoutInflater())
        val layout: View = binding.getRoot()

        val messageTextView: TextView = layout.findViewById(R.id.tvRewardToast)
        messageTextView.setText("")
        // The toast uses the inflated layout as its view and is centred with no offset for a short
        // duration.
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(layout)
        toast.show()
    }
}
