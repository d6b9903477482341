package app.billing

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalvevan.chromecast.ChromecastApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.market.iap.IAPManager

@RunWith(RobolectricTestRunner::class)
class ProGateTest {

    @After
    fun unpay() {
        BillingClient.ownedPurchases.clear()
        IAPManager.refreshStatus()
    }

    @Test
    fun proStaysClosedWhileUnpaid() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        assertFalse(SubscriptionManager.hasAnyPurchase())
        assertEquals("", SubscriptionManager.findPurchasedSku())
    }

    @Test
    fun proOpensOnceTheStoreReportsAPurchase() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        // The test, not the stand-in, makes the account paid.
        BillingClient.ownedPurchases.add(
            Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}", "")
        )
        assertFalse(SubscriptionManager.hasAnyPurchase())
        SubscriptionManager.refreshPurchases()
        assertTrue(SubscriptionManager.hasAnyPurchase())
        assertEquals("com.dalvevan.chromecast.lifetime5", SubscriptionManager.findPurchasedSku())
    }

    @Test
    fun aPendingPurchaseDoesNotUnlock() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        BillingClient.ownedPurchases.add(
            Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":4}", "")
        )
        SubscriptionManager.refreshPurchases()
        assertFalse(SubscriptionManager.hasAnyPurchase())
    }
}
