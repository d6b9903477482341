/*
 * Builds a new LoadingDialog2 on every call, usable as a lazy initializer.
 */
package com.dalvevan.chromecast.ui

import com.dalvevan.chromecast.ui.view.LoadingDialog2

object LoadingDialogFactory: () -> LoadingDialog2 {
    override fun invoke() = LoadingDialog2()
}
