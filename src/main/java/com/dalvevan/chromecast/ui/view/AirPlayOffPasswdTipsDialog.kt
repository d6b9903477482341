package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R

/** Shown when an Apple TV or Mac asks for an AirPlay password: it tells to turn the password off. */
class AirPlayOffPasswdTipsDialog : DialogFragment() {
    /** A tip the mirror screen posts: which device asked for the password. */
    sealed interface PasswordTip

    enum class Kind : PasswordTip { APPLE_TV, MAC }

    interface Callback

    var callback: Callback? = null
    val dialogTag = "AirPlayOffPasswdTipsDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.airplay_passwd_tip)
            .setPositiveButton(R.string.got_it, null)
            .create()
}
