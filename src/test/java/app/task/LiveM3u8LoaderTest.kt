package app.task

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live playlist loader that a cast of a live HLS page starts (MediaChangeTask). */
@RunWith(RobolectricTestRunner::class)
class LiveM3u8LoaderTest {

    @Test
    fun releaseEndsTheLoadersThread() {
        val loader = LiveM3u8Loader(ApplicationProvider.getApplicationContext(), "http://tv.example/live/index.m3u8") { url, _, _ -> url }
        val thread = loader.handler.looper.thread
        loader.release()
        thread.join(5000)
        assertFalse(thread.isAlive)
    }
}
