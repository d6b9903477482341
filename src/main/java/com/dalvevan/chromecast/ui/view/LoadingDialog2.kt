/*
 * Shows a bare spinner and reports each dismissal through onDismiss. dismiss is overridden to go
 * through dismissAllowingStateLoss, and only when the fragment is added.
 */
package com.dalvevan.chromecast.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** A spinner shown while the app waits; dismissing one that isn't showing does nothing. */
class LoadingDialog2 : DialogFragment() {
    val fragmentTag = "LoadingDialog2"
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun dismiss() {
        // Allowing state loss lets a caller close the spinner after the host has saved its state,
        // where plain dismiss would throw.
        if (isAdded) dismissAllowingStateLoss()
    }
}
