package com.dalvevan.chromecast.ui

/** The screens of this package open the one main screen. */
typealias MainActivity = com.dalvevan.chromecast.ui.compose.activity.MainActivity
