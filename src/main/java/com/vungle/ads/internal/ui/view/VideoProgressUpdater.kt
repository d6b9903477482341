/*
 * A Runnable that updates an AdVideoView's progress on every run, then posts itself again on the
 * view's progressHandler only while playback is active, the player is playing and the view is not
 * paused.
 */
package com.vungle.ads.internal.ui.view

import android.media.MediaPlayer

import java.lang.ref.WeakReference

class VideoProgressUpdater(adVideoView: AdVideoView) : Runnable {
    /**
     * Held weakly so a pending post does not keep the view alive; once the view is collected, run
     * does nothing and stops rescheduling.
     */
    val videoViewRef: WeakReference<AdVideoView> = WeakReference(adVideoView)

    override fun run() {
        val videoView: AdVideoView? = videoViewRef.get()
        if (videoView != null) {
            videoView.updateProgress()
            if (videoView.playbackActive.get()) {
                val mediaPlayer: MediaPlayer? = videoView.mediaPlayer
                // Re-schedule once per second while the video keeps playing
                if (mediaPlayer != null && mediaPlayer.isPlaying && !videoView.isPaused) {
                    videoView.progressHandler.postDelayed(this, 1000L)
                }
            }
        }
    }
}
