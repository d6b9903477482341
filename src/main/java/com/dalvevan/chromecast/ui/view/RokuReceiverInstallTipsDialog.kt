package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R

/** Shown when the Roku has no receiver channel: its store page was opened on the TV; install it, then connect again. */
class RokuReceiverInstallTipsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.roku_receiver_install_tip)
            .setPositiveButton(R.string.got_it, null)
            .create()
}
