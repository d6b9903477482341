package com.dalvevan.chromecast

import android.os.Looper

import androidx.test.core.app.ApplicationProvider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

import java.time.Duration

/** The app's start (once per process: a class of its own) asks the Cast framework for its context. */
@RunWith(RobolectricTestRunner::class)
class CastStartTest {

    /**
     * The framework takes the app's options and manifest entry: what it reports is only that this
     * machine has no Play services Cast module (no invalid receiver id, no missing meta-data).
     */
    @Test
    fun theCastFrameworkFailsOnlyOnTheAbsentPlayServicesModule() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        var failures = emptyList<String>()
        var waits = 0
        while (failures.size < 2 && waits++ < 400) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            failures = ShadowLog.getLogsForTag("CastGoogle").map { it.msg }
        }
        assertEquals(2, failures.size)
        failures.forEach {
            assertTrue(it, it.contains("No acceptable module com.google.android.gms.cast.framework.dynamite"))
        }
    }
}
