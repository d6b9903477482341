package com.dalvevan.chromecast.ui

import android.view.ViewGroup
import com.dalvevan.chromecast.databinding.ActivityVideoAudioPlayBinding

/** The player screen's views as a binding over its content view. */
val VideoAudioPlayActivity.binding: ActivityVideoAudioPlayBinding
    get() = ActivityVideoAudioPlayBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
