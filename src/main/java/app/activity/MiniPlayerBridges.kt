package app.activity

import app.cast.controller.CastController
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import remote.common.media.MediaItem
import remote.common.media.web.WebsiteMediaItem

// The cast player's names as MiniPlayerViewModel (another version's mini player) reads them.
val CastController.player get() = castController
val <T, S> CastPlayer<T, S>.currentSession get() = getCurrentSession()
val <T, S> CastPlayer<T, S>.currentMediaItem get() = getCurrentMediaItem()
val <S> PlayerEvent<S>.playback get() = state
val <S> PlaybackState<S>.session: S get() = info
val PlaybackState<*>.progress get() = position

/** The screen mirror's session plays a WebsiteMediaItem whose url is "mirror" (PlaybackTracker). */
val MediaItem.source get() = (this as? WebsiteMediaItem)?.url
