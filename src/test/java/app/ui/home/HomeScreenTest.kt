/*
 * Drives MainActivity's home screen through the Compose test rule and checks which activity each
 * tap starts, read from the application's shadow. Tests change shared singletons such as
 * DeviceRegistry, BillingClient.ownedPurchases, AdManager flags and LoopbackNetwork. cleanUp
 * resets the registry, the purchases and their status, the home ad flag and the Wi-Fi after each
 * test. After changing that state, a test calls backToHome so the screen reads it again on resume.
 */
package app.ui.home

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import app.ads2.AdManager
import app.billing.SubscriptionManager
import androidx.lifecycle.Lifecycle
import ssdp.LoopbackNetwork
import app.remote.DeviceType
import device.DeviceEvent2
import device.DeviceInfo
import device.DeviceStatus
import devicelist.DeviceRegistry
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import remote.market.iap.IAPManager

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun cleanUp() {
        DeviceRegistry.devices.clear()
        DeviceRegistry.selection = null
        BillingClient.ownedPurchases.clear()
        // Status is refreshed after the purchases are cleared so the paid state from the pro test
        // does not carry over.
        IAPManager.refreshStatus()
        SubscriptionManager.refreshPurchases()
        AdManager.homeNativeAdEnabled = false
        LoopbackNetwork.wifiDown()
    }

    /**
     * The shadow hands out started activities one at a time, so each call returns the next launch
     * in order, or null if nothing was started.
     */
    private fun nextScreen(): String? =
        shadowOf(ApplicationProvider.getApplicationContext<ChromecastApp>()).nextStartedActivity?.component?.className

    /** The home screen goes to the back and comes to the front again: it reads its tools anew. */
    private fun backToHome() {
        // Going down to STARTED pauses the resumed activity, and going back up to RESUMED runs its
        // resume step again.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
    }

    @Test
    fun homeShowsTheToolsAndATapOpensTheToolsScreen() {
        // performScrollToNode fails when no node has the text, so this loop fails if any of the
        // seven tool labels is missing from the scrolling list.
        for (tool in listOf("Photo", "Video", "Web Browser", "Google Photos", "IPTV", "Audio", "Dropbox")) {
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(tool))
        }
        rule.onNodeWithText("No TV connected").assertExists()

        // The loop ended scrolled to Dropbox, so IPTV is scrolled into view again before the
        // click.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("IPTV"))
        rule.onNodeWithText("IPTV").performClick()
        assertEquals("com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity", nextScreen())
        rule.onNodeWithText("Tap here to connect a TV").performClick()
        assertEquals("com.dalvevan.chromecast.ui.ConnectActivity", nextScreen())
    }

    @Test
    fun aConnectedTvNamesTheHeaderAndItsCardOpensTheRemote() {
        val tv = DeviceInfo("1", "10.0.0.1", "Living room TV", DeviceStatus.CONNECTED, Any(), DeviceType.CHROMECAST)
        // The TV is first delivered in a device list, then reported as connected.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, arrayListOf(tv)))
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTED, tv))
        backToHome()

        // The header's title, then the TV's card.
        val named = rule.onAllNodesWithText("Living room TV")
        named.assertCountEquals(2)
        // Index 1 is the TV's card; index 0 is the header's title.
        named[1].performClick()
        assertEquals("com.dalvevan.chromecast.ui.RemoteActivity", nextScreen())
    }

    @Test
    fun theProStarOpensTheProPageUntilSomethingIsBought() {
        val viewModel = rule.activity.homeViewModelLazy.value
        assertTrue(viewModel.showHeaderAction.value)
        // The click handler starts an activity, so it runs on the UI thread.
        rule.runOnUiThread { viewModel.onHeaderActionClick(rule.activity, null) }
        val pro = shadowOf(ApplicationProvider.getApplicationContext<ChromecastApp>()).nextStartedActivity
        assertEquals("com.dalvevan.chromecast.ui.ProActivity", pro.component?.className)
        // The source extra records where the pro page was opened from.
        assertEquals("click_home_vip", pro.getStringExtra("source"))

        // The test, not the billing stand-in, makes the account paid.
        BillingClient.ownedPurchases.add(
            Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}", "")
        )
        // refreshPurchases picks up the added purchase, and backToHome then makes the home read
        // the paid state, which hides the star.
        SubscriptionManager.refreshPurchases()
        backToHome()
        assertFalse(viewModel.showHeaderAction.value)
    }

    @Test
    fun theFirstBackOnlyTellsHowToExit() {
        // The back press goes through the dispatcher on the UI thread, where the screen's back
        // handler is registered.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // Waiting for idle lets the toast be posted before its text is read.
        rule.waitForIdle()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(rule.activity.isFinishing)
    }

    @Test
    fun aHomeAdRequestWithNoFillLeavesTheToolsWorking() {
        // Ads on, not disabled, home native ad on and Wi-Fi up; cleanUp resets only the home ad
        // flag and the Wi-Fi of these.
        AdManager.adsEnabled = true
        AdManager.adsDisabledFlag = false
        AdManager.homeNativeAdEnabled = true
        LoopbackNetwork.wifiUp()
        backToHome()
        // The home asked for its native ad; the ad stand-in fills none.
        assertTrue(rule.activity.homeViewModelLazy.value.showAdsState.value)
        // showAdsState is still true after the unfilled request, yet a tool tile must still open
        // its screen.
        rule.onNodeWithText("Photo").performClick()
        assertEquals("com.dalvevan.chromecast.ui.ImageBrowseActivity", nextScreen())
    }
}
