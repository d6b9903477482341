/*
 * Checks that building a MirrorViewModel with ads and the mirror native ad switched on starts a
 * load for the MIRROR slot. It also checks that this leaves no MIRROR entry in
 * ExitRegistry.pending.
 */
package app.ads2

import app.cast.viewmodel.MirrorViewModel
import androidx.test.core.app.ApplicationProvider
import com.dalvevan.chromecast.ChromecastApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdCacheTest {

    @Test
    fun theMirrorNativeAdIsAskedForAndNoFillLeavesNothingWaiting() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        AdManager.adsEnabled = true
        AdManager.adsDisabledFlag = false
        AdManager.mirrorNativeAdEnabled = true
        try {
            MirrorViewModel()
        } finally {
            AdManager.mirrorNativeAdEnabled = false
        }
        assertTrue(ExitRegistry.cacheStates[ExitRegistry.Event.MIRROR]!!.loading)
        assertFalse(ExitRegistry.pending.containsKey(ExitRegistry.Event.MIRROR))
    }
}
