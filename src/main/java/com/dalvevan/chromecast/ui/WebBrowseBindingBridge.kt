package com.dalvevan.chromecast.ui

import android.view.ViewGroup
import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding

/** The browser's views as a binding over its content view. */
fun WebBrowseActivity.requireBinding(): ActivityWebBrowseBinding =
    ActivityWebBrowseBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
