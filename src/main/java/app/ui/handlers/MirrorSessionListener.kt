package app.ui.handlers

import app.cast.controller.SessionInfo
import app.ui6.MainThread
import cast.player.CastPlayer
import com.adjust.sdk.OooOooO_2
import com.dalvevan.chromecast.ui.view.MiniPlayerView

class MirrorSessionListener(
    private val view: MiniPlayerView
) : CastPlayer.StateListener<SessionInfo> {

    override fun onStateChanged(event: CastPlayer.PlayerEvent<SessionInfo>) {
        // Ignore mirroring sessions
        if (event.state?.currentItem?.mediaType == "mirror") return
        MainThread.execute(OooOooO_2(15, event, view))
    }
}
