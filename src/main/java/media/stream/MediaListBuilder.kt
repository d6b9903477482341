/*
 * Receives fetched playlist text, classifies it with detectPlaylistType and builds PageInfo
 * entries from it. A master playlist (type 1) is parsed into variant streams, each stamped with
 * the title and cover. Type 2 becomes a single m3u8 entry for liveUrl, and any other type leaves
 * the list empty. Either way the list goes to the handler's callback tagged as a Youtube source.
 */
package media.stream

import app.core.AdUtils2
import app.core.ConfigSampleStream
import app.webview.PageInfo
import source.SourceType

// Turns a fetched playlist into the list of playable streams and hands it to the handler's callback.
class MediaListBuilder : (String) -> Unit {
    val result:LabelText
    val info:CacheDirManager?
    val url:String
    val handler:YoutubeUrlHandler
    constructor(result: LabelText, info: CacheDirManager?, url:String, handler:YoutubeUrlHandler) {
        this.result = result
        this.info = info
        this.url = url
        this.handler = handler
    }

    override fun invoke(s: String) {

        val list = mutableListOf<PageInfo>()
        when(AdUtils2.detectPlaylistType(s)){

            1->{
                // liveUrl is forced non-null here, so a missing live URL throws rather than
                // producing an empty list.
                val streams: List<PageInfo> = AdUtils2.parseMasterPlaylist(result.liveUrl!!, s!!)
                for (stream: PageInfo in streams
                ) {
                    // Without cache info the title is an empty string, unlike the single-stream
                    // case, which uses "untitled".
                    stream.title = info?.title ?:""
                    stream.coverUrl = result.coverUrl
                }
                list.addAll(streams)
            }

            2->{
                // The id is liveUrl's hash code, or the current time if liveUrl is null, and the
                // duration is seconds times 1000, so 90 becomes 90000.
                list.add(
                    PageInfo(
                        0,
                        0,
                        0,
                        (result?.liveUrl?.hashCode()?.toLong() ?: System.currentTimeMillis()),
                        (info?.durationSeconds ?: 0) * 1000,
                        info?.title ?: "untitled",
                        ConfigSampleStream.mimeTypeFromExtension("m3u8"),
                        result?.liveUrl ?: "",
                        url,
                        "",
                        result?.coverUrl,
                        "m3u8",
                        emptyMap(),
                        true,
                        true,
                    )
                )
            }
        }

        // Also called with an empty list when the playlist type is neither 1 nor 2.
        handler.callback.updateResults(true, list, SourceType.Youtube)
    }
}
