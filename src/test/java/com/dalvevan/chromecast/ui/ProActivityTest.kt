/*
 * Checks the paid plans screen. The home header action opens it with a source extra. Buying the
 * yearly plan launches a store flow built from the product details the store returns. Restore with
 * nothing owned says so and makes its button clickable again. The billing client's storeProducts
 * and launchedFlows lists are static and shared between tests, so the buying test clears them at
 * its end.
 */
package com.dalvevan.chromecast.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.activity.HomeViewModel
import app.billing.SubscriptionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import remote.market.iap.IAPManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProActivityTest {

    @Test
    fun theHomeStarOpensThePlansAndBuyingWhileTheStoreSaysUnpaidKeepsProClosed() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HomeViewModel().onHeaderActionClick(home, null)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals("click_home_vip", intent.getStringExtra("source"))

        val pro = Robolectric.buildActivity(ProActivity::class.java, intent).setup().get()
        assertEquals("click_home_vip", pro.source)
        for (plan in listOf(pro.binding.flBuyYear, pro.binding.flBuyMonthOrWeek, pro.binding.flBuyLifetime)) {
            assertEquals(View.VISIBLE, plan.visibility)
        }

        // The store offers the app's products (a test's catalogue); buying asks it for the product's details, then for its flow.
        for (id in SubscriptionManager.skuConfigs.values.map { it.productId }.distinct()) {
            // Adds one product per distinct product id among the sku configs. Each gets offer
            // token offer-<id> and a 4.99 USD price, so the flow's token and the shown price can
            // be traced back to the id.
            BillingClient.storeProducts.add(ProductDetails("""{"productId":"$id","type":"subs","subscriptionOfferDetails":[{"offerToken":"offer-$id",
                "pricingPhases":[{"formattedPrice":"$4.99","priceAmountMicros":4990000,"priceCurrencyCode":"USD"}]}]}"""))
        }
        pro.binding.flBuyYear.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if the click launched no flow or more than one, or if the flow carried
        // more than one product.
        val flow = BillingClient.launchedFlows.single().productDetailsParamsList.single()
        // Expected id: the product of the first sku in skuBuffer whose name starts with year.
        assertEquals(SubscriptionManager.getProductIdForSku(SubscriptionManager.skuBuffer.first { it.startsWith("year") }), flow.productDetails.productId)
        assertEquals("offer-" + flow.productDetails.productId, flow.offerToken)
        assertEquals("$4.99", IAPManager.getPrice(flow.productDetails.productId))
        // No Play Store here to pay in: the account stays unpaid.
        assertFalse(SubscriptionManager.hasAnyPurchase())
        assertFalse(pro.isFinishing)
        // Cleared here because these static lists outlive the test.
        BillingClient.storeProducts.clear()
        BillingClient.launchedFlows.clear()
    }

    @Test
    fun restoreWithNothingOwnedSaysSoAndThePageStays() {
        val pro = Robolectric.buildActivity(ProActivity::class.java).setup().get()
        pro.binding.tvRestore.performClick()
        // The restore button is unclickable while the query runs, so a second tap cannot start
        // another restore.
        assertFalse(pro.binding.tvRestore.isClickable)

        // Three seconds of looper time let the restore finish and post its toast.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("No purchase to restore", ShadowToast.getTextOfLatestToast())
        assertTrue(pro.binding.tvRestore.isClickable)
        assertFalse(pro.isFinishing)
    }
}
