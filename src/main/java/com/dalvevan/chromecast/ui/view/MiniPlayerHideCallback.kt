package com.dalvevan.chromecast.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import device.HidePlayerAction

/** Ends the mini player's slide-down: the view is hidden and its visibility listeners are told. */
class MiniPlayerHideCallback(private val view: MiniPlayerView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        HidePlayerAction(view).run()
    }
}
