package app.chromecast.handlers

import app.ads2.AdManager
import app.cast.controller.SessionInfo
import app.profile.ui.CastPlayerType
import cast.player.PlaybackState
import com.dalvevan.chromecast.ui.WebPlayActivity
import viewmodel.CastPlayerViewModel

/** The web player's members under the names WebPlaySeekBarListener calls them by. */
val CastPlayerViewModel.playState: PlaybackState<SessionInfo>? get() = currentPlayback()

val AdManager.isRewardedInterstitialAllowed: Boolean get() = isRewardedInterstitialAllowed()

/** Where the Pro page opens from when a seek needs a paid account: play type 4 is Google Photos. */
val WebPlayActivity.cloudSource: CastPlayerType
    get() = if (playType == 4) CastPlayerType.PHOTOS_GOOGLE else CastPlayerType.VIDEO_CAST_PLAYER
