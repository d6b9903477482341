/*
 * Exit ends the process at once with status 0. Any other close, with back or an outside touch,
 * fires onDismissListener.
 */
package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R
import kotlin.system.exitProcess

/** Asked on the way out of the app: exit, or stay by dismissing it. */
class ExitAdDialog : DialogFragment() {

    var onDismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.exit_app_message)
            .setPositiveButton(R.string.exit_app) { _, _ -> exitProcess(0) }
            .create()

    /**
     * This runs for every close that keeps the process alive, so the host learns that the user
     * stayed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}
