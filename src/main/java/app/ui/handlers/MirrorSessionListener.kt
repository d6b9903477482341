/*
 * Passes cast player state changes to the mini player by posting work to the main thread.
 */
package app.ui.handlers

import app.cast.controller.SessionInfo
import app.ui6.MainThread
import cast.player.CastPlayer
import cast.player.PlayerEvent
import remote.common.media.web.WebsiteMediaItem
import com.adjust.sdk.OooOooO_2
import com.dalvevan.chromecast.ui.view.MiniPlayerView

class MirrorSessionListener(
    private val view: MiniPlayerView
) : CastPlayer.StateListener<SessionInfo> {

    override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
        // Ignore mirroring sessions
        if ((event.state?.mediaItem as? WebsiteMediaItem)?.url == "mirror") return
        // Events with no state, or whose item is not a website item, still reach this line.
        MainThread.execute(OooOooO_2(15, event, view))
    }
}
