package com.dalvevan.chromecast.ui

import androidx.lifecycle.ViewModelProvider
import app.cast.viewmodel.MirrorViewModel

/** The mirror screen's view model: one per screen, kept by its view model store. */
val ScreenMirrorTipsActivity.viewModel: MirrorViewModel
    get() = ViewModelProvider(this)[MirrorViewModel::class.java]

fun ScreenMirrorTipsActivity.getMirrorViewModel(): MirrorViewModel = viewModel
