/*
 * Shows a spinner the user cannot cancel and starts a timer that is given this fragment. The
 * caller sets onFinishCallback before the dialog is built.
 */
package com.dalvevan.chromecast.ui.view

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.handlers.AdLoadingTimer

/** A one-second "loading ad" wait: AdLoadingTimer closes it, then runs onFinishCallback. */
class AdLoadingDialog : DialogFragment() {
    var onFinishCallback: (() -> Unit)? = null
    private val timer = AdLoadingTimer(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        // The timer starts when the dialog is built, not when the fragment is constructed, so it
        // counts from the moment the dialog appears.
        timer.start()
        return AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).create()
    }

    fun dismissLoading() {
        // The check skips the call once the fragment is detached, for example when the user has
        // already left. Allowing state loss keeps a late call from throwing after the host has
        // saved its state.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
