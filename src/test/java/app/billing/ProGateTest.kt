/*
 * Checks what a purchase unlocks: free casting in CastingRewards, the plan named in the contact
 * form's URL, and ads turned off in AdManager. pay adds a purchase to BillingClient.ownedPurchases
 * and refreshes SubscriptionManager. Each teardown removes it again, so every test starts unpaid.
 */
package app.billing

import androidx.test.core.app.ApplicationProvider
import app.ads2.AdManager
import app.ads2.CastingRewards
import app.frame2.SurveyFormUrl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalvevan.chromecast.ChromecastApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.market.iap.IAPManager

@RunWith(RobolectricTestRunner::class)
class ProGateTest {

    @Before
    fun start() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
    }

    @After
    fun unpay() {
        BillingClient.ownedPurchases.clear()
        IAPManager.refreshStatus()
    }

    /** The test, not the stand-in, makes the account paid. */
    private fun pay(json: String) {
        BillingClient.ownedPurchases.add(Purchase(json, ""))
        SubscriptionManager.refreshPurchases()
    }

    @Test
    fun freeCastingStaysClosedWhileUnpaid() {
        assertFalse(SubscriptionManager.hasAnyPurchase())
        assertFalse(CastingRewards.isFreeCastingAvailable())
        // An unpaid account reports its plan as None in the form URL.
        assertTrue(SurveyFormUrl.buildFormUrl().contains("&entry.326955045=None&"))
    }

    @Test
    fun freeCastingOpensOnceTheStoreReportsAPurchase() {
        // The same JSON as the pending test below except for purchaseState, which is 0 here and 4
        // there.
        pay("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}")
        assertTrue(CastingRewards.isFreeCastingAvailable())
        assertEquals("com.dalvevan.chromecast.lifetime5", SubscriptionManager.findPurchasedSku())
        // The contact form reports the member's plan.
        assertTrue(SurveyFormUrl.buildFormUrl().contains("&entry.326955045=lifetimePurchased&"))
    }

    @Test
    fun adsStayOnUntilPaid() {
        // adsEnabled is read only after refreshAdsEnabled, once unpaid and once paid, so the
        // change comes from the purchase alone.
        AdManager.refreshAdsEnabled()
        assertTrue(AdManager.adsEnabled)
        pay("{\"productIds\":[\"com.dalvevan.chromecast.sub.weekly11\"],\"type\":\"subs\"}")
        AdManager.refreshAdsEnabled()
        assertFalse(AdManager.adsEnabled)
    }

    @Test
    fun aPendingPurchaseDoesNotUnlock() {
        // Same product as the unlocking test, yet free casting stays closed, so the purchase state
        // alone decides.
        pay("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":4}")
        assertFalse(CastingRewards.isFreeCastingAvailable())
    }
}
