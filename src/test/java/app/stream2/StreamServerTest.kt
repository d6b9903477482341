/*
 * Tests the server held by the application object. A file is registered in StreamRegistry, the
 * returned key is appended to the server's base URL, and requests to that URL are checked for
 * status, headers and bytes. setUp gives the Wi-Fi connection a loopback address, so the base URL
 * points at this machine. It also writes a ten-byte file whose digits make any returned range
 * readable as text. Remote entries are fetched from their source URL, here the server's own URL
 * for the local file, and the upstream status and range come back to the caller.
 */
package app.stream2

import android.net.wifi.WifiManager
import androidx.test.core.app.ApplicationProvider
import com.dalvevan.chromecast.ChromecastApp
import fi.iki.elonen.NanoHTTPD
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StreamServerTest {

    private lateinit var app: ChromecastApp
    private lateinit var file: File
    /**
     * Ten ASCII digits, so the byte at offset n is the character n and a range reads back as the
     * digits at those offsets.
     */
    private val bytes = "0123456789".toByteArray()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The phone's Wi-Fi address is this machine's loopback.
        val info = ShadowWifiInfo.newInstance()
        // The first test checks that the base URL starts with this address, so the server must be
        // reachable on loopback.
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        // deleteOnExit removes the file only when the JVM exits, so each test's file stays until
        // then.
        file = File.createTempFile("clip", ".mp4").apply { writeBytes(bytes); deleteOnExit() }
    }

    /** Registers as CastMediaUrlProvider.buildLocalMediaUrl does and returns the URL it builds. */
    private fun localUrl(profile: StreamRegistry.StreamProfile): String {
        val path = file.path
        val key = StreamRegistry.register(
            StreamRegistry.StreamEntry(path, StreamRegistry.SourceType.localPath, profile, "video/mp4"),
            StreamRegistry.extensionOf(path)
        )
        // The key already ends with the extension from extensionOf, as the .mp4 check in the first
        // test shows.
        return app.streamServer.buildBaseUrl(app) + "/" + key
    }

    private fun open(url: String, method: String = "GET", range: String? = null) =
        (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            if (range != null) setRequestProperty("Range", range)
        }

    @Test
    fun startedServerServesARegisteredFile() {
        val url = localUrl(StreamRegistry.StreamProfile.CHROMECAST)
        assertTrue(url.startsWith("http://127.0.0.1:${app.streamServer.port}/") && url.endsWith(".mp4"))
        val conn = open(url)
        assertEquals(200, conn.responseCode)
        assertEquals("video/mp4", conn.contentType)
        assertEquals("*", conn.getHeaderField("Access-Control-Allow-Origin"))
        // A CHROMECAST entry gets no DLNA headers, unlike the DLNA profile in
        // dlnaEntriesCarryDlnaHeaders.
        assertNull(conn.getHeaderField("contentFeatures.dlna.org"))
        assertArrayEquals(bytes, conn.inputStream.readBytes())
    }

    @Test
    fun rangeRequestGetsThePartAndItsPlace() {
        val conn = open(localUrl(StreamRegistry.StreamProfile.CHROMECAST), range = "bytes=2-5")
        assertEquals(206, conn.responseCode)
        assertEquals("bytes 2-5/10", conn.getHeaderField("Content-Range"))
        assertEquals("2345", String(conn.inputStream.readBytes()))
    }

    @Test
    fun rangePastTheEndIsCutAtTheLastByte() {
        // The end 99 lies past the last index 9, so the range is cut to 7-9 and the total stays
        // 10.
        val conn = open(localUrl(StreamRegistry.StreamProfile.CHROMECAST), range = "bytes=7-99")
        assertEquals("bytes 7-9/10", conn.getHeaderField("Content-Range"))
        assertEquals("789", String(conn.inputStream.readBytes()))
    }

    @Test
    fun suffixRangeGetsTheLastBytes() {
        // A suffix range has no start and asks for the last 3 bytes: 10 - 3 = 7, giving bytes 7 to
        // 9.
        val conn = open(localUrl(StreamRegistry.StreamProfile.CHROMECAST), range = "bytes=-3")
        assertEquals("bytes 7-9/10", conn.getHeaderField("Content-Range"))
        assertEquals("789", String(conn.inputStream.readBytes()))
    }

    @Test
    fun headGivesTheLengthWithoutBody() {
        // HEAD reports the whole file's length, 10, in Content-Length.
        val conn = open(localUrl(StreamRegistry.StreamProfile.CHROMECAST), "HEAD")
        assertEquals(200, conn.responseCode)
        assertEquals("10", conn.getHeaderField("Content-Length"))
    }

    @Test
    fun dlnaEntriesCarryDlnaHeaders() {
        val conn = open(localUrl(StreamRegistry.StreamProfile.DLNA))
        assertEquals("Streaming", conn.getHeaderField("TransferMode.DLNA.ORG"))
    }

    @Test
    fun unknownPathIsNotFound() {
        assertEquals(404, open(app.streamServer.buildBaseUrl(app) + "/nothing.mp4").responseCode)
    }

    @Test
    fun remoteEntriesArePassedThrough() {
        // The source is this server's own URL for the local file, so the pass-through fetches a
        // known ten-byte body.
        val source = localUrl(StreamRegistry.StreamProfile.CHROMECAST)
        val key = StreamRegistry.register(
            StreamRegistry.StreamEntry(
                source, StreamRegistry.SourceType.remoteUrL, StreamRegistry.StreamProfile.OTHER, "video/mp4"
            ), StreamRegistry.extensionOf(source)
        )
        // The Range header reaches the upstream: bytes=4- on 10 bytes comes back as 206 with
        // 4-9/10 and the six digits.
        val conn = open(app.streamServer.buildBaseUrl(app) + "/" + key, range = "bytes=4-")
        assertEquals(206, conn.responseCode)
        assertEquals("bytes 4-9/10", conn.getHeaderField("Content-Range"))
        assertEquals("456789", String(conn.inputStream.readBytes()))
    }

    @Test
    fun remoteEntryPassesOnTheUpstreamStatus() {
        // Nothing is registered under this path, so the upstream answers 404 and the outer request
        // must return that same status.
        val source = app.streamServer.buildBaseUrl(app) + "/nothing.mp4"
        val key = StreamRegistry.register(
            StreamRegistry.StreamEntry(
                source, StreamRegistry.SourceType.remoteUrL, StreamRegistry.StreamProfile.OTHER, "video/mp4"
            ), StreamRegistry.extensionOf(source)
        )
        assertEquals(404, open(app.streamServer.buildBaseUrl(app) + "/" + key).responseCode)
    }

    @Test
    fun firstInterceptorAnswerIsSent() {
        // The interceptor's answer replaces the file's, so a request with a valid key still gets
        // 403.
        app.streamServer.responseInterceptors.add(object : CastStreamServer.ResponseInterceptor {
            override fun intercept() =
                NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.FORBIDDEN, "text/plain", "no")
        })
        assertEquals(403, open(localUrl(StreamRegistry.StreamProfile.CHROMECAST)).responseCode)
    }
}
