package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.View

import com.dalvevan.chromecast.databinding.DialogFetchFailedBinding

import remote.common.ui.BaseBindingDialog

/** Tells that the media list could not be fetched; OK closes it. */
class FetchFailedDialog : BaseBindingDialog<DialogFetchFailedBinding>() {

    override fun horizontalMarginDp(): Int = 40

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb?.tvBtnOk?.setOnClickListener { dismissDialog() }
    }
}
