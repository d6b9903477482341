/*
 * Builds the app-open ad screen with no ad to show, and checks that it finishes itself during
 * setup.
 */
package com.dalvevan.chromecast.ad

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomAppOpenActivityTest {

    @Test
    fun anAppOpenAdWithNoFillClosesItsScreen() {
        val activity = Robolectric.buildActivity(CustomAppOpenActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
