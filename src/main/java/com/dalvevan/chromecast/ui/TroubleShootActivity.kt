/*
 * Shows the bundled troubleshooting page from the app's assets in a WebView with JavaScript
 * enabled, with the title's left image wired to TroubleShootBackListener.
 */
package com.dalvevan.chromecast.ui

import android.os.Bundle

import base.BaseActivity
import base.TroubleShootBackListener

import com.dalvevan.chromecast.R

import kotlinx.android.synthetic.main.activity_troubleshoot.*

class TroubleShootActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_y_1_0, R.anim.slide_y_0_0, R.anim.slide_y_0_0, R.anim.slide_y_0_1)
        super.onCreate(savedInstanceState)

        title_view.leftImg.setOnClickListener(TroubleShootBackListener(this))
        val wevViewSettings = web_view.settings
        wevViewSettings.setJavaScriptEnabled(true)
        web_view.loadUrl("file:///android_asset/troubleshoot/index.html")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_troubleshoot
    }
}
