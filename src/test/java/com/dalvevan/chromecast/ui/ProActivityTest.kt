package com.dalvevan.chromecast.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.activity.HomeViewModel
import app.billing.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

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

        pro.binding.flBuyYear.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(SubscriptionManager.hasAnyPurchase())
        assertFalse(pro.isFinishing)
    }
}
