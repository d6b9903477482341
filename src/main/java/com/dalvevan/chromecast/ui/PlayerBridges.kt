package com.dalvevan.chromecast.ui

import android.net.Uri
import android.view.View
import remote.common.firebase.admob.BannerAdView
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.video.VideoItem

/** The player screens' banner: loads when [enabled]; with no ad network the space stays closed. */
fun BannerAdView.loadAd(tag: String, enabled: Boolean) {
    visibility = View.GONE
}

/** A video's cover is its own picture (Glide draws a frame of it); a song's is its cover art. */
val VideoItem.cover: Uri get() = localUri

val AudioItem.cover: String get() = coverPath

/** The picture of the item cast now: a song's cover art when it has one, else the file itself. */
val LocalMediaItem.thumbnail: Any get() = if (this is AudioItem && coverPath.isNotEmpty()) coverPath else localUri
