package app.cast.media

import androidx.test.core.app.ApplicationProvider
import com.dalvevan.chromecast.ChromecastApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CastManagerTest {

    private fun poolThreads() = Thread.getAllStackTraces().keys.filter { it.isAlive && it.name.startsWith("pool-") }.toSet()

    @Test
    fun settingTheServerAgainStartsNoNewThread() {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        val before = poolThreads()
        repeat(3) { CastManager.setStreamWebServer(app.streamServer) }
        val deadline = System.currentTimeMillis() + 2_000
        while ((poolThreads() - before).isNotEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(emptySet<Thread>(), poolThreads() - before)
    }
}
