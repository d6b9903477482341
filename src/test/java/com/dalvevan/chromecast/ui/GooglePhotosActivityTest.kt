package com.dalvevan.chromecast.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.billing.SubscriptionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalvevan.chromecast.ui.view.DownloadDialog
import com.dalvevan.chromecast.ui.view.RewardsAdDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.market.iap.IAPManager

@RunWith(RobolectricTestRunner::class)
class GooglePhotosActivityTest {

    @After
    fun unpay() {
        BillingClient.ownedPurchases.clear()
        IAPManager.refreshStatus()
        SubscriptionManager.refreshPurchases()
    }

    private fun download(activity: GooglePhotosActivity) {
        activity.binding.titleView.rightText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRewardedAdWithNoFillLeavesTheScreenWorking() {
        val activity = Robolectric.buildActivity(GooglePhotosActivity::class.java).setup().get()
        download(activity)
        val offer = activity.supportFragmentManager.findFragmentByTag("Google Photos") as RewardsAdDialog
        (offer.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No ad, no reward: the offer closes and the next download offers it again.
        assertNull(activity.supportFragmentManager.findFragmentByTag("Google Photos"))
        assertEquals(View.VISIBLE, activity.binding.cslRewardLeft.visibility)
        download(activity)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Google Photos") is RewardsAdDialog)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun downloadStaysClosedWhileUnpaidAndOpensOnceSubscribed() {
        val controller = Robolectric.buildActivity(GooglePhotosActivity::class.java).setup()
        download(controller.get())
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is DownloadDialog })

        // The test, not the billing stand-in, makes the account paid.
        BillingClient.ownedPurchases.add(Purchase("{\"productIds\":[\"com.dalvevan.chromecast.sub.weekly11\"],\"type\":\"subs\"}", ""))
        SubscriptionManager.refreshPurchases()
        controller.pause().resume()
        assertEquals(View.GONE, controller.get().binding.cslRewardLeft.visibility)
        download(controller.get())
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is DownloadDialog })
    }
}
