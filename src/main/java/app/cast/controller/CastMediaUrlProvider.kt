/*
 * Turns media sources into URLs served by the app's local stream server, as a base for cast
 * controls. Each builder registers a StreamEntry with StreamRegistry under an extension and
 * appends the returned key to the server's base URL. setStreamWebServer must run before any
 * builder, since reading an unset lateinit streamWebServer throws. It also points
 * playStateListener at PlaybackTracker.
 */
package app.cast.controller

import app.core.ChromecastHelper
import app.stream2.CastStreamServer
import app.stream2.StreamRegistry
import cast.player.CastControl
import com.dalvevan.chromecast.ChromecastApp
import remote.common.media.local.LocalMediaItem
import remote.common.media.web.WebsiteMediaItem

abstract class CastMediaUrlProvider<T, S : SessionInfo?> : CastControl<T> {
    lateinit var playStateListener: PlaybackTracker

    protected val chromecastApp: ChromecastApp by lazy { ChromecastApp.appContext as ChromecastApp }

    var device: S? = null

    protected lateinit var streamWebServer: CastStreamServer
        private set

    /**
     * The entry gets an empty MIME type and the caller's extension; isRemote decides whether url
     * is fetched remotely or read as a local path.
     */
    fun buildUrl(
        url: String,
        ext: String,
        isRemote: Boolean,
        localPath: StreamRegistry.StreamProfile
    ): String {
        val type = if (isRemote) StreamRegistry.SourceType.remoteUrL else StreamRegistry.SourceType.localPath
        val key = StreamRegistry.register(
            StreamRegistry.StreamEntry(
                url,
                type,
                localPath,
                ""
            ), ext
        )

        return ChromecastHelper.concat3(
            streamWebServer.buildBaseUrl(chromecastApp),
            "/", key
        )
    }

    fun buildLocalMediaUrl(item: LocalMediaItem, localPath: StreamRegistry.StreamProfile): String {
        val mime = item.mimeType
        // A remote item streams from remoteUrl, otherwise from localPath, and the extension comes
        // from whichever path is used.
        val path = if (item.isRemote) item.remoteUrl else item.localPath
        val type = if (item.isRemote) StreamRegistry.SourceType.remoteUrL else StreamRegistry.SourceType.localPath
        val ext = StreamRegistry.extensionOf(path)
        val key = StreamRegistry.register(StreamRegistry.StreamEntry(path, type, localPath, mime), ext)

        return ChromecastHelper.concat3(
            streamWebServer.buildBaseUrl(chromecastApp),
            "/", key
        )
    }

    fun buildWebsiteUrl(
        item: WebsiteMediaItem,
        localPath: StreamRegistry.StreamProfile
    ): String {
        val url = item.url
        var ext = StreamRegistry.extensionOf(url)
        // Only 3- or 4-character extensions are kept: "mpeg" stays, while "ts" or an empty one is
        // replaced by the item's defaultExtension.
        if (ext.length == 0 || ext.length < 3 || ext.length > 4) {
            ext = item.defaultExtension
        }

        val key = StreamRegistry.register(
            StreamRegistry.StreamEntry(
                url, StreamRegistry.SourceType.remoteUrL, localPath, item.mimeType,
                item.extraHeaders
            ), ext
        )

        return ChromecastHelper.concat3(
            streamWebServer.buildBaseUrl(chromecastApp),
            "/", key
        )
    }

    open fun setStreamWebServer(streamWebServer: CastStreamServer) {
        val playStateListener = PlaybackTracker
        this.streamWebServer = streamWebServer
        this.playStateListener = playStateListener
    }
}
