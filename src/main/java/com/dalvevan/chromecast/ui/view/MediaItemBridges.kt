package com.dalvevan.chromecast.ui.view

import android.net.Uri
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.video.VideoItem

/** The thumbnail of a phone's photo or video: Glide loads it from the media store's Uri. */
val LocalMediaItem.imageUrl: Uri get() = localUri

val VideoItem.durationMs: Long get() = duration
