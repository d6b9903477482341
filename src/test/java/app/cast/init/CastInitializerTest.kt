package app.cast.init

import androidx.test.core.app.ApplicationProvider
import com.dalvevan.chromecast.ChromecastApp
import com.google.android.gms.cast.CastMediaControlIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CastInitializerTest {

    private fun poolThreads() = Thread.getAllStackTraces().keys.filter { it.isAlive && it.name.startsWith("pool-") }.toSet()

    @Test
    fun eachRunLeavesNoExecutorThreadBehind() {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        val before = poolThreads()
        repeat(3) { CastInitializer(app, CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).run() }
        val deadline = System.currentTimeMillis() + 5_000
        while ((poolThreads() - before).isNotEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(emptySet<Thread>(), poolThreads() - before)
    }
}
