/*
 * An alert that explains the storage permission. Its settings button opens this app's details page
 * in the system settings, and cancel just closes the dialog.
 */
package com.dalvevan.chromecast.iptv.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R

/** Tells that reading a local playlist needs the storage permission; its button opens the app's settings. */
class PermissionHintDialog : DialogFragment() {
    val dialogTag = "PermissionHintDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.no_storage_permission_info_1)
            .setPositiveButton(R.string.go_settings, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The button exists only once the dialog is shown, so its listener is set here; a listener
        // set this way replaces the button's own, which no longer dismisses, so dismissDialog is
        // called explicitly.
        dialog.setOnShowListener {
            dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener {
                // The package URI makes the settings screen open on this app's own entry.
                startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", requireContext().packageName, null)))
                dismissDialog()
            }
        }
        return dialog
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
