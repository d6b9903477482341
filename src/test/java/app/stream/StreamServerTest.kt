/*
 * Starts a StreamServer on a free port and checks that it serves files by their absolute
 * filesystem path: the playlist, each segment the playlist lists, byte ranges of a segment, and
 * extra headers once dlnaEnabled is set. setUp writes the playlist and two segments into a new
 * temporary folder before each test. tearDown stops the server. The playlist names segments by
 * absolute path, so the lines it returns are used directly as request paths.
 */
package app.stream

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.common.utils.DeviceUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The HLS mirror's server: the TV fetches the playlist and its segments by their path on the
 * phone, as the muxer writes them into the mirror's base path.
 */
@RunWith(RobolectricTestRunner::class)
class StreamServerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: StreamServer
    private var port = 0
    private lateinit var dir: File

    @Before
    fun setUp() {
        // The port is kept in a field because get builds every request URL from it.
        port = DeviceUtils.getAvailablePort(0)
        server = StreamServer(port)
        server.start()
        dir = folder.newFolder("mirror")
        // Two one-second segments and the playlist that names them.
        File(dir, "seg0.ts").writeBytes(ByteArray(376) { if (it % 188 == 0) 0x47 else 0 })
        // seg1 is 188 bytes against seg0's 376 and differs in content, so a response from the
        // wrong file fails the byte comparison.
        File(dir, "seg1.ts").writeBytes(ByteArray(188) { if (it == 0) 0x47 else 1 })
        File(dir, "mirror.m3u8").writeText(
            "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                "#EXTINF:1.0,\n${dir.path}/seg0.ts\n#EXTINF:1.0,\n${dir.path}/seg1.ts\n"
        )
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The connection is only built here and is sent when a test first reads a status or header, so
     * the Range header has to be set before that.
     */
    private fun get(path: String, range: String? = null) =
        (URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection).apply {
            if (range != null) setRequestProperty("Range", range)
        }

    @Test
    fun servesThePlaylistAndEachSegmentItNames() {
        val playlist = get("${dir.path}/mirror.m3u8")
        assertEquals(200, playlist.responseCode)
        val segments = playlist.inputStream.bufferedReader().readLines().filter { it.endsWith(".ts") }
        assertEquals(listOf("${dir.path}/seg0.ts", "${dir.path}/seg1.ts"), segments)
        segments.forEach { path ->
            val conn = get(path)
            assertEquals(200, conn.responseCode)
            assertEquals(File(path).readBytes().toList(), conn.inputStream.readBytes().toList())
        }
    }

    @Test
    fun rangeRequestGetsThePartAsked() {
        // An open-ended range from 188 on a 376-byte file must come back as bytes 188 to 375 of
        // 376, the file's second half.
        val conn = get("${dir.path}/seg0.ts", "bytes=188-")
        assertEquals(206, conn.responseCode)
        assertEquals("bytes 188-375/376", conn.getHeaderField("Content-Range"))
        assertEquals(File(dir, "seg0.ts").readBytes().copyOfRange(188, 376).toList(), conn.inputStream.readBytes().toList())
    }

    @Test
    fun boundedRangeGetsOnlyThePartAsked() {
        // Both ends of bytes=0-187 are inclusive, so 188 bytes are expected; copyOfRange(0, 188)
        // excludes its end index, giving the same 188.
        val conn = get("${dir.path}/seg0.ts", "bytes=0-187")
        assertEquals(206, conn.responseCode)
        assertEquals(File(dir, "seg0.ts").readBytes().copyOfRange(0, 188).toList(), conn.inputStream.readBytes().toList())
    }

    @Test
    fun dlnaTargetsGetTheStreamingHeaders() {
        // DLNA, LG NetCast and older Samsung TVs play the stream only with these.
        server.dlnaEnabled = true
        val conn = get("${dir.path}/seg1.ts")
        assertEquals(200, conn.responseCode)
        assertEquals("Streaming", conn.getHeaderField("TransferMode.DLNA.ORG"))
        assertEquals("DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000", conn.getHeaderField("contentFeatures.dlna.org"))
    }
}
