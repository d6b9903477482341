/*
 * Checks the work done when the app starts for the first time. The expected results are an event
 * with the Android version bucket, a new-install event, a marker directory under the public Music
 * folder, and SP_LAST_VERSION set to 1. The test only reads the app's prefs and event log, because
 * the check itself starts with the app.
 */
package app.frame2

import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.eventlog.EventLogger
import com.dalvevan.chromecast.ChromecastApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallCheckTest {

    @Test
    fun theFirstStartLogsTheAndroidBucketAndMarksTheInstall() {
        val prefs = ApplicationProvider.getApplicationContext<ChromecastApp>().prefs!!.prefs
        // The check runs off the main thread; the version is stored last.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s. A read returns 0 as long as nothing is stored.
        while (prefs.getInt("SP_LAST_VERSION", 0) == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(1, prefs.getInt("SP_LAST_VERSION", 0))
        val events = EventLogger.getLogList()
        val system = events.first { it.eventId == "downloader_system" }
        // The device_info parameter must name the ">=android_14" bucket for the SDK this test runs
        // on.
        assertEquals(">=android_14", system.eventParams.first { it.name == "device_info" }.value)
        assertTrue(events.any { it.eventId == "new_downloader_status" })
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        assertTrue(File(music, ".VERS/.VERS2-1").isDirectory)
    }
}
