/*
 * A confirmation dialog: the positive button runs onConfirmed and then closes, and cancel only
 * closes.
 */
package com.dalvevan.chromecast.iptv.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R

/** Asks before a playlist is deleted; [onConfirmed] does the delete. */
class DeleteConfirmDialog : DialogFragment() {

    var onConfirmed: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_playlist_confirm)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.delete_playlist) { _, _ -> onConfirm() }
            .create()

    /**
     * When onConfirmed is unset, confirming still closes the dialog but deletes nothing.
     */
    fun onConfirm() {
        onConfirmed?.invoke()
        dismissAllowingStateLoss()
    }
}
