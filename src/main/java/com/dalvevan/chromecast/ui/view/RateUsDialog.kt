package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.handlers.RateUsStarClickListener
import base.RateUsListener
import com.dalvevan.chromecast.databinding.DialogRateUsBinding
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

    /** The stars chosen (1 to 5), 0 before any; 4 or more sends the user to the store. */
    var rating = 0
    var ratingSelected = false
    var binding: DialogRateUsBinding? = null
    val stars = arrayOfNulls<StarImageView>(5)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val b = DialogRateUsBinding.inflate(layoutInflater)
        binding = b
        b.stars.forEachIndexed { i, star ->
            stars[i] = star
            star.setOnClickListener(RateUsStarClickListener(this, i))
        }
        b.btnConfirm.setOnClickListener {
            if (rating >= 4) RateUsListener(requireActivity()).onClick(null)
            dismiss()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.rate_us)
            .setMessage(R.string.rate_us_message)
            .setView(b.root)
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        const val TAG = "RateUsDialog"
    }
}
