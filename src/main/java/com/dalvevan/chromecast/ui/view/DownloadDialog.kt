/*
 * The host calls setProgress as data arrives and setListener to hear a cancel, and both may come
 * before the view exists. onViewCreated then applies the stored progress, and the click reads the
 * listener field at the moment of the click.
 */
package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.View

import com.dalvevan.chromecast.databinding.DialogDownloadBinding

import remote.common.ui.BaseBindingDialog

/** Shows a download's progress; cancel runs the listener. */
class DownloadDialog : BaseBindingDialog<DialogDownloadBinding>() {
    private var listener: (() -> Unit)? = null
    private var progress = 0.0

    override fun horizontalMarginDp(): Int = 40

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /** Progress from 0 to 1; kept until the view exists. */
    fun setProgress(progress: Double) {
        this.progress = progress
        vb?.circleProgress?.progress = progress
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user cannot close the dialog with back or an outside touch. Cancel only calls the
        // listener and does not dismiss, so the listener must close the dialog itself.
        isCancelable = false
        vb?.circleProgress?.progress = progress
        vb?.tvCancel?.setOnClickListener { listener?.invoke() }
    }
}
