/*
 * Shows a notice with one button. OK only closes it, and no result goes back to the caller.
 */
package com.dalvevan.chromecast.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalvevan.chromecast.R

/** Tells the user that the connected device does not support this feature. */
class FeatureSupportDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.feature_not_supported)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    /**
     * Calls DialogFragment.show with a fixed tag, so callers pass only the manager.
     */
    fun show(manager: FragmentManager) = show(manager, "FeatureSupportDialog")
}
