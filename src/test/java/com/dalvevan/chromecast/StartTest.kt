package com.dalvevan.chromecast

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationStartsAndIsReachable() {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        assertSame(app, ChromecastApp.getInstance())
        assertSame(app, ChromecastApp.context)
    }
}
