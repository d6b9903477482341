/*
 * Checks what SubscriptionManager's purchase listeners hear. The listener records each status
 * call, with whether any purchase is held, and each purchase result. Setup registers it. Teardown
 * removes it, empties BillingClient.ownedPurchases and refreshes IAPManager, so no purchase
 * carries into the next test.
 */
package app.billing

import androidx.test.core.app.ApplicationProvider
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
import remote.market.iap.PurchaseResult

@RunWith(RobolectricTestRunner::class)
class IapEventDispatcherTest {

    /**
     * Filled in the order the callbacks arrive, so the tests compare whole lists.
     */
    private val heard = ArrayList<String>()

    private val listener = object : SubscriptionManager.PurchaseListener {
        override fun onPurchaseStatus() {
            heard.add("status paid=" + SubscriptionManager.hasAnyPurchase())
        }

        override fun onPurchaseResult(sku: String, result: PurchaseResult) {
            heard.add("result $sku $result")
        }
    }

    @Before
    fun start() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        SubscriptionManager.listeners.add(listener)
    }

    @After
    fun stop() {
        SubscriptionManager.listeners.remove(listener)
        BillingClient.ownedPurchases.clear()
        IAPManager.refreshStatus()
    }

    @Test
    fun aPurchaseTheStoreReportsReachesTheListeners() {
        // The test, not the stand-in, makes the account paid.
        BillingClient.ownedPurchases.add(
            Purchase("{\"productIds\":[\"com.dalvevan.chromecast.sub.weekly11\"],\"type\":\"subs\"}", "")
        )
        // One refresh gives exactly one status call, already reporting the subscription as paid.
        SubscriptionManager.refreshPurchases()
        assertEquals(listOf("status paid=true"), heard)
    }

    @Test
    fun unpaidStaysClosed() {
        SubscriptionManager.refreshPurchases()
        // The store's purchase flow ends in an error here: nothing is bought.
        IAPManager.purchase(null, "com.dalvevan.chromecast.lifetime5")
        // The status call from the refresh comes before the ERROR result of the purchase attempt.
        assertEquals(
            listOf("status paid=false", "result com.dalvevan.chromecast.lifetime5 ERROR"),
            heard
        )
        assertFalse(SubscriptionManager.hasAnyPurchase())
        // With nothing bought, findPurchasedSku gives an empty string.
        assertTrue(SubscriptionManager.findPurchasedSku().isEmpty())
    }
}
