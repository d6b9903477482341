/*
 * Sends a host browser info event to DeviceEventHandler and checks the lg_web_info log entry it
 * writes. That entry's source is the user agent's last product token followed by a tilde.
 */
package app.airplay

import androidx.test.core.app.ApplicationProvider
import app.eventlog.EventLogger
import app.mirror2.EventType
import app.mirror2.MirrorEvent
import com.dalvevan.chromecast.ChromecastApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceEventHandlerTest {

    @Test
    fun aUserAgentEndingInTheBrowserIsLogged() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        val info = JSONObject("""{"browser":{"name":"Chrome","version":"120"},"ua":"Mozilla/5.0 Chrome/120"}""")
        DeviceEventHandler.onEvent(MirrorEvent(EventType.CUSTOM, "EVENT_HOST_BROWSER_INFO", info))
        val event = EventLogger.getLogList().first { it.eventId == "lg_web_info" }
        // With ua "Mozilla/5.0 Chrome/120", the source becomes "Chrome/120~".
        assertEquals("Chrome/120~", event.eventParams.first { it.name == "source" }.value)
    }
}
