package com.dalvevan.chromecast.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A spinner shown while a list loads. */
class LoadingDialog : DialogFragment() {
    /** How long the spinner waits before it appears, in ms. */
    var delay = 0L
    /** Runs when the user cancels the dialog. */
    @JvmField
    var onCancel: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context).apply {
            if (delay > 0) {
                visibility = View.INVISIBLE
                postDelayed({ visibility = View.VISIBLE }, delay)
            }
        }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    fun show(manager: FragmentManager) {
        if (!isAdded) show(manager, "LoadingDialog")
    }

    /** Run when the spinner shows and when it goes. */
    var onShowAction: Function0<*>? = null
    var onDismissAction: Function0<*>? = null

    override fun onStart() {
        super.onStart()
        onShowAction?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
    }
}
