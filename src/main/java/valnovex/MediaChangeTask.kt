package valnovex

import app.stream2.StreamRegistry
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.urlextractor.M3U8LooperHelper
import kotlin.jvm.internal.Ref
import provider.base.BaseProvider
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.web.WebMediaItem
import remote.common.media.web.WebsiteMediaItem

/**
 * Loads mediaItem on the Connect SDK device. Local files and website videos go through the
 * phone's stream server; an HLS page first goes through a playlist loader, which hands back the
 * local URL to play (LocalUrlCallback); other web items play from their own address.
 */
internal class MediaChangeTask(val sessionId: String, val mediaItem: MediaItem) : Runnable {
    override fun run() {
        // A new item ends the playlist loader of the one before.
        CastMediaSession.localUrlProvider?.release()
        CastMediaSession.localUrlProvider = null
        val profile = StreamRegistry.StreamProfile.DLNA
        when {
            mediaItem is LocalMediaItem -> CastMediaSession.playMediaItem(
                sessionId, mediaItem, CastMediaSession.buildLocalMediaUrl(mediaItem, profile)
            )
            mediaItem is WebsiteMediaItem && mediaItem.isM3U8() -> {
                val holder = Ref.ObjectRef<BaseProvider?>()
                val loader = M3U8LooperHelper.newLooper(
                    ChromecastApp.getContext(), mediaItem.url, mediaItem.isLive
                ) { url, ext, isRemote -> CastMediaSession.buildUrl(url, ext ?: "", isRemote, profile) }
                holder.element = loader
                CastMediaSession.localUrlProvider = loader
                loader.load(LocalUrlCallback(sessionId, mediaItem, holder))
            }
            mediaItem is WebsiteMediaItem -> CastMediaSession.playMediaItem(
                sessionId, mediaItem, CastMediaSession.buildWebsiteUrl(mediaItem, profile)
            )
            else -> CastMediaSession.playMediaItem(sessionId, mediaItem, (mediaItem as WebMediaItem).url)
        }
    }
}
