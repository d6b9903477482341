package com.dalvevan.chromecast.ui.view

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.dalvevan.chromecast.R

/**
 * Offers a rewarded ad for one more cast. The listener hears true once a reward is earned, false
 * when no ad could be shown (no ad network runs here, so watching earns none).
 */
class RewardsAdDialog : DialogFragment() {
    private var rewardAdListener: ((Boolean) -> Unit)? = null

    /** Hears that no rewarded ad could be shown (the listener's false). */
    interface Listener {
        fun onRewardAdFailed()
    }

    /** The listener under the name the browser's failure toast (WebBrowseAdFailedCallback) gives it. */
    interface RewardAdListener : Listener

    fun setRewardAdListener(listener: (Boolean) -> Unit) {
        rewardAdListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.rewards_ad_message)
            .setPositiveButton(R.string.rewards_ad_watch) { _, _ -> rewardAdListener?.invoke(false) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    /** Closes the dialog even after the host's state is saved. */
    fun dismissSafely() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** The countdown of a reward under way; none runs while no ad network answers. */
        var countDownTimer: CountDownTimer? = null
    }
}
