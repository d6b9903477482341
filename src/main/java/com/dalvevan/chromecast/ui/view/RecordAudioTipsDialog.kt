/*
 * Offers two exits. Settings opens this app's system details page, where the microphone permission
 * can be granted, and then calls onGoSettings. Cancel calls onCancel. Closing with back or an
 * outside touch calls neither.
 */
package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import android.content.Intent
import android.net.Uri
import com.dalvevan.chromecast.R

/** Asks for the microphone permission that mirror sound needs: settings or cancel. */
class RecordAudioTipsDialog : DialogFragment() {
    var onCancel: (() -> Unit)? = null
    var onGoSettings: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.record_audio_tip)
            .setPositiveButton(R.string.go_settings) { _, _ ->
                startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", requireContext().packageName, null)))
                // This runs as soon as startActivity returns, before the user acts on the settings
                // page, so it cannot tell whether the permission was granted.
                onGoSettings?.invoke()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel?.invoke() }
            .create()
}
