package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import base.RateUsListener
import com.dalvevan.chromecast.R

/** Asks for a rating on Google Play; its button opens the app's store page. */
class RateUsDialog : DialogFragment() {
    /** What led to the ask: the first cast (0) and a connect (3) record their dates. */
    enum class Trigger { FIRST_CAST, CAST, REMOTE, CONNECT }

    var trigger = Trigger.FIRST_CAST

    fun show(trigger: Trigger, manager: FragmentManager) {
        this.trigger = trigger
        if (manager.findFragmentByTag(TAG) == null && !manager.isStateSaved) show(manager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rate_us)
            .setMessage(R.string.rate_us_message)
            .setPositiveButton(R.string.rate_us) { _, _ -> RateUsListener(requireActivity()).onClick(null) }
            .setNegativeButton(R.string.cancel, null)
            .create()

    companion object {
        const val TAG = "RateUsDialog"
    }
}
