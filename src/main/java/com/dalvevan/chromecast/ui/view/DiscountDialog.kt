/*
 * Builder fills a single DiscountDialog instance and returns it, and showDialog shows it under a
 * fixed tag. Skip calls onSkip if one is set.
 */
package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvevan.chromecast.R

/** The offer shown when the Pro page is left; skipping it runs the page's skip action. */
class DiscountDialog : DialogFragment() {
    var offerUi: String = ""
    var onSkip: (() -> Unit)? = null

    /**
     * There is only a negative button, so closing with back or an outside touch does not call
     * onSkip.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.pro_discount_offer)
            .setNegativeButton(R.string.pro_skip) { _, _ -> onSkip?.invoke() }
            .create()

    fun showDialog(manager: FragmentManager) = show(manager, "DiscountDialog")

    class Builder {
        // A Builder holds one dialog, so calling build twice returns the same instance.
        private val dialog = DiscountDialog()

        fun setOfferUi(offerUi: String) = apply { dialog.offerUi = offerUi }

        fun setOnSkip(onSkip: () -> Unit) = apply { dialog.onSkip = onSkip }

        fun build() = dialog
    }
}
