/*
 * Wraps a cast start as a Runnable that takes one of two paths, fixed by which constructor built
 * it. In mode 0 it hands the URL and media item to a MediaChangeTask and runs that now or later,
 * depending on the current device. In mode 1 it stores the item's position in CastManager, picks a
 * playback URL by item type, and starts playback or an M3U8 looper. Every mode-1 run ends by
 * telling the play-state listener that loading began.
 */
package valnovex

import app.cast.media.CastManager
import app.cast.media.LocalUrlListener
import app.cast.media.SessionFunction
import app.stream2.StreamRegistry
import castdevice.DeviceStatus
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.urlextractor.M3U8LooperHelper
import devicelist.DeviceRegistry
import kotlin.jvm.internal.Ref
import logging.LogHelper
import provider.base.BaseProvider
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.web.WebMediaItem
import remote.common.media.web.WebsiteMediaItem

class CastStartTask : Runnable {

    // 0: run the cast task once a device is connected, otherwise: start playback
    val mode: Int
    val url: String
    val getMediaItem: MediaItem

    /**
     * Argument order alone selects the mode: string first gives mode 0.
     */
    constructor(str: String, mediaItem: MediaItem) {
        mode = 0
        this.url = str
        this.getMediaItem = mediaItem
    }

    /**
     * Media item first gives mode 1.
     */
    constructor(mediaItem: MediaItem, str: String) {
        mode = 1
        this.getMediaItem = mediaItem
        this.url = str
    }

    override fun run() {
        val str = url
        val mediaItem = getMediaItem
        when (mode) {
            0  -> {
                val setUrlTask = MediaChangeTask(str, mediaItem)
                val currentDevice = DeviceRegistry.currentDevice()
                // With no current device the task also runs at once rather than waiting.
                if (currentDevice == null) {
                    setUrlTask.run()
                } else if (currentDevice.castDevice.status == DeviceStatus.CONNECTED) {
                    setUrlTask.run()
                } else {
                    // Defer the task until the device connects
                    DeviceRegistry.addConnectionCallback(setUrlTask)
                }
            }

            else -> {
                val pos = mediaItem.getPosition()
                CastManager.lastPosition = pos
                // Local items get a URL built for the CHROMECAST profile; any other item must be a
                // WebMediaItem or the cast throws.
                val webUrl = if (mediaItem is LocalMediaItem) {
                    CastManager.buildLocalMediaUrl(mediaItem, StreamRegistry.StreamProfile.CHROMECAST)
                } else {
                    (mediaItem as WebMediaItem).getUrl()
                }
                LogHelper.log("castStart web url=", webUrl, "msg")
                // Website items do not use webUrl: M3U8 items go through a looper and others
                // through buildWebsiteUrl.
                if (mediaItem is WebsiteMediaItem) {
                    if (mediaItem.isM3U8()) {
                        // Saves the previous currentListener before it is replaced below, so
                        // LocalUrlListener receives the old value through ref.
                        val ref = Ref.ObjectRef<BaseProvider>()
                        ref.element = CastManager.currentListener
                        val companion =  M3U8LooperHelper
                        val looper = companion.newLooper(
                            ChromecastApp.getContext(),
                            mediaItem.getUrl(),
                            mediaItem.isLive(),
                            @Suppress("UNCHECKED_CAST")
                            (SessionFunction(0) as (String, String?, Boolean) -> String)
                        )
                        CastManager.currentListener = looper
                        // If newLooper returns null nothing is loaded, yet currentListener has
                        // already been set to null.
                        looper?.load(
                            LocalUrlListener(
                                str,
                                mediaItem,
                                ref
                            )
                        )
                    } else {
                        CastManager.play(str, mediaItem, CastManager.buildWebsiteUrl(
                            mediaItem, StreamRegistry.StreamProfile.CHROMECAST))
                    }
                } else {
                    CastManager.play(str, mediaItem, webUrl)
                }
                // Runs on every mode-1 path, even before an M3U8 looper has finished loading.
                CastManager.playStateListener.onPlayLoading(str, mediaItem)
            }
        }
    }
}
