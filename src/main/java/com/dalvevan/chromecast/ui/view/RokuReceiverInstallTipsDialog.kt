package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R

/** Tells the user to install the receiver channel from the Roku channel store, opened on the TV. */
class RokuReceiverInstallTipsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.roku_receiver_install_tips)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
