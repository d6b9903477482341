/*
 * Checks that running CastInitializer three times leaves no new executor thread alive. It also
 * defines assertNoPoolThreadLeft, which other tests reuse to compare the live "pool-" threads
 * before and after an action.
 */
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

    @Test
    fun eachRunLeavesNoExecutorThreadBehind() {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        assertNoPoolThreadLeft { repeat(3) { CastInitializer(app, CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).run() } }
    }
}

/**
 * Executors' default thread factory names its threads "pool-N-thread-M", so this set is the
 * executor threads alive right now.
 */
private fun poolThreads() = Thread.getAllStackTraces().keys.filter { it.isAlive && it.name.startsWith("pool-") }.toSet()

/** Runs [action], then waits up to 5 s for the executor ("pool-") threads it started to end, and checks none is left. */
internal fun assertNoPoolThreadLeft(action: () -> Unit) {
    val before = poolThreads()
    action()
    val deadline = System.currentTimeMillis() + 5_000
    // Only threads that are new since the snapshot count, so pool threads that were already
    // running do not fail the test. Idling the main looper on each pass lets posted callbacks run,
    // since they may shut an executor down.
    while ((poolThreads() - before).isNotEmpty() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    assertEquals(emptySet<Thread>(), poolThreads() - before)
}
