package com.dalvevan.chromecast.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import action.ShowPlayerAction

/** Ends the mini player's slide back up: the view shows and its visibility listeners are told. */
class MiniPlayerAnimationCallback(private val view: MiniPlayerView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ShowPlayerAction(view).run()
    }
}
