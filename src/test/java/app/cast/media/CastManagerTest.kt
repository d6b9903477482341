/*
 * Checks that calling CastManager.setStreamWebServer three times with the app's stream server
 * leaves no new executor thread running. It reuses assertNoPoolThreadLeft from the init tests.
 */
package app.cast.media

import androidx.test.core.app.ApplicationProvider
import com.dalvevan.chromecast.ChromecastApp
import app.cast.init.assertNoPoolThreadLeft
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CastManagerTest {

    @Test
    fun settingTheServerAgainStartsNoNewThread() {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        assertNoPoolThreadLeft { repeat(3) { CastManager.setStreamWebServer(app.streamServer) } }
    }
}
