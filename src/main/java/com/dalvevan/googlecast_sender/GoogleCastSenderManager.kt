package com.dalvevan.googlecast_sender

import com.google.android.gms.cast.framework.CastContext

/**
 * The Google Cast sender's controls on the current cast session: pause the playing item, or end
 * the session (the receiver stops too). Nothing happens while no cast session is current.
 */
object GoogleCastSenderManager {
    /** Told of the Google Cast mirror's events. */
    interface Listener {
        fun onEvent(event: app.mirror.MirrorEvent)
    }

    @Suppress("DEPRECATION")
    private fun currentSessionManager() = CastContext.getSharedInstance()?.sessionManager

    @JvmStatic
    fun pause() {
        currentSessionManager()?.currentCastSession?.remoteMediaClient?.pause()
    }

    @JvmStatic
    fun stopInternal() {
        currentSessionManager()?.endCurrentSession(true)
    }
}
