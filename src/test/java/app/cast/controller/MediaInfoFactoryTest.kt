/*
 * Checks how MediaInfoFactory.createMediaInfo turns a web item and a local video into a Cast
 * MediaInfo for a given local URL. Each test builds one item, converts it, and reads back the
 * stream type, content type, duration and metadata.
 */
package app.cast.controller

import android.net.Uri
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebsiteMediaItem

@RunWith(RobolectricTestRunner::class)
class MediaInfoFactoryTest {

    @Test
    fun liveHlsWebVideoIsSentAsLivePlaylist() {
        // A web item whose URL ends in .m3u8 and whose duration is 90 000 ms. The test expects it
        // to come out as a live HLS stream.
        val item = WebsiteMediaItem(
            1, 0, 0, 90_000L, 0L, "News", "video/mp4", "http://tv.example/live/index.m3u8", "",
            "", "http://tv.example/", "", emptyMap(), true, false
        )
        // The loopback URL passed here, not the item's own page URL, is what must appear as
        // contentId.
        val info = MediaInfoFactory.createMediaInfo("http://127.0.0.1:8080/k.m3u8", item)

        assertEquals("http://127.0.0.1:8080/k.m3u8", info.contentId)
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, info.streamType)
        // The item declares video/mp4, yet the content type is expected to be the HLS playlist
        // type.
        assertEquals("application/x-mpegurl", info.contentType)
        assertEquals(90_000L, info.streamDuration)
        assertEquals(MediaMetadata.MEDIA_TYPE_MOVIE, info.metadata!!.mediaType)
    }

    @Test
    fun localVideoKeepsItsTypeSizeAndDuration() {
        // A local file whose MIME type, 42 000 ms duration and 1920 width must all pass through
        // unchanged, as a buffered stream.
        val item = VideoItem(
            7L, "Clip", "video/webm", 100, "Camera", 0, 2024, Uri.EMPTY, "/sdcard/clip.webm",
            42_000L, 1920, 1080, 0, "vp9", "opus", 30F
        )
        val info = MediaInfoFactory.createMediaInfo("http://127.0.0.1:8080/c.webm", item)

        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, info.streamType)
        assertEquals("video/webm", info.contentType)
        assertEquals(42_000L, info.streamDuration)
        assertEquals("Clip", info.metadata!!.getString(MediaMetadata.KEY_TITLE))
        assertEquals(1920, info.metadata!!.getInt(MediaMetadata.KEY_WIDTH))
    }
}
