/*
 * Checks that the app is reachable as a singleton, and where the splash screen routes. Each
 * routing test sets the guide flag and owned purchases, builds SplashActivity, advances the looper
 * 150 ms and reads the next started activity. reset restores the flag and purchases and refreshes
 * the purchase status, so no test sees another test's state.
 */
package com.dalvevan.chromecast

import android.content.Intent
import android.net.Uri
import android.os.Looper

import androidx.test.core.app.ApplicationProvider

import app.billing.SubscriptionManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.SplashActivity
import com.dalvevan.chromecast.ui.compose.activity.GuideActivity
import com.dalvevan.chromecast.ui.compose.activity.MainActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

import remote.market.config.ConfigManager
import remote.market.iap.IAPManager

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun reset() {
        ConfigManager.changeValue("cast_enable_guide", "false")
        BillingClient.ownedPurchases.clear()
        // Refreshing makes the cleared purchases take effect.
        IAPManager.refreshStatus()
    }

    @Test
    fun applicationStartsAndIsReachable() {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        // Both accessors must return the instance the test runner created.
        assertSame(app, ChromecastApp.getInstance())
        assertSame(app, ChromecastApp.context)
    }

    /** The class of the screen the splash starts once the main looper has run past 100 ms. */
    private fun screenAfterSplash(intent: Intent? = null): String? {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // Null when the splash started nothing.
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun splashHandsOverToTheMainScreen() {
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun splashOpensTheGuideWhenItIsOnAndNothingIsBought() {
        ConfigManager.changeValue("cast_enable_guide", "true")
        assertEquals(GuideActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun aBuyerSkipsTheGuide() {
        ConfigManager.changeValue("cast_enable_guide", "true")
        // A purchase of the lifetime product, which the splash treats as bought.
        BillingClient.ownedPurchases.add(
            Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}", "")
        )
        // Refreshed so that the subscription state includes the new purchase before the splash
        // reads it.
        SubscriptionManager.refreshPurchases()
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun aReceiversQrLinkOpensTheConnectScreen() {
        // A deep link with action=qrscan sends the splash to the Connect screen instead of the
        // main one.
        val link = Uri.parse("tvcast://open?source=roku-receiver-new&action=qrscan&ip=127.0.0.1&port=8060")
        assertEquals(ConnectActivity::class.java.name, screenAfterSplash(Intent(Intent.ACTION_VIEW, link)))
    }
}
