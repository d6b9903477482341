package com.dalvevan.chromecast.ui.view

import android.net.Uri
import cast.player.PlaybackState
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.web.WebMediaItem
import remote.common.media.web.WebsiteMediaItem

/** The members the mini player reads under other names than the media and session classes give them. */
val <S> PlaybackState<S>.status: PlaybackState.Status get() = state

val <S> PlaybackState<S>.item: MediaItem? get() = mediaItem

fun MediaItem.title(): String = title

val LocalMediaItem.name: String get() = title

val LocalMediaItem.uri: Uri get() = localUri

val AudioItem.coverUrl: String get() = coverPath

val WebsiteMediaItem.thumbnailUrl: String get() = coverUrl ?: ""

val WebMediaItem.posterUrl: String get() = (this as? WebsiteMediaItem)?.coverUrl ?: ""
