/*
 * Checks the settings screen. The recommended apps list follows the configured promotion order and
 * opens store pages, and an order naming no known app hides that section. The rows open
 * troubleshooting and the plans screen, a banner with no fill gives its space back, and five stars
 * in the rate dialog lead to the store. Config values and ad flags are static, so tests that
 * change them restore them in finally.
 */
package com.dalvevan.chromecast.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.ads2.AdManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalvevan.chromecast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.market.config.ConfigManager

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private fun launch(): SettingsActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SettingsActivity::class.java)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    private fun RecyclerView.titles(): List<String> {
        // Measures with unspecified specs, then lays out 1080 by 4000, so every row that fits in
        // that height exists as a child when the titles are read.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun recommendedAppsFollowTheConfiguredOrderAndOpenTheirStorePage() {
        val activity = launch()

        val list = activity.findViewById<RecyclerView>(R.id.rv_recommend_list)
        assertEquals(
            listOf(R.string.fire_tv, R.string.roku, R.string.samsung, R.string.lg).map { activity.getString(it) },
            list.titles())

        // Child 1 is Roku, whose store link carries that app's package id.
        list.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(started.dataString!!.startsWith("https://play.google.com/store/apps/details?id=com.dalvevan.roku.remote"))
    }

    @Test
    fun anEmptyPromotionListHidesTheRecommendations() {
        // unknown.app matches no recommended app, so the list ends up empty.
        ConfigManager.changeValue("cast_settings_promotion_order", "[\"unknown.app\"]")
        val activity = try {
            launch()
        } finally {
            // Restored to the default in finally, so later tests see the usual order even if
            // launch throws.
            ConfigManager.changeValue("cast_settings_promotion_order", ConfigManager.defaults.getValue("cast_settings_promotion_order"))
        }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.rv_recommend_list).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_recommend).visibility)
    }

    @Test
    fun rowsOpenTroubleshootAndTheProScreen() {
        val activity = launch()

        activity.findViewById<View>(R.id.si_troubleshoot).performClick()
        assertEquals(TroubleShootActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.si_subscription).performClick()
        val pro = shadowOf(activity).nextStartedActivity
        assertEquals("com.dalvevan.chromecast.ui.ProActivity", pro.component!!.className)
        // The plans screen learns it was opened from settings through the source extra.
        assertEquals("settings", pro.getStringExtra("source"))
    }

    @Test
    fun aBannerWithNoFillClosesItsSpaceAndTheRowsStillWork() {
        AdManager.adsEnabled = true
        AdManager.adsDisabledFlag = false
        AdManager.settingsBannerEnabled = true
        val activity = try { launch() } finally { AdManager.settingsBannerEnabled = false }

        // The page made room for the banner (no top margin); with no ad the banner's space closes.
        assertEquals(0, (activity.findViewById<View>(R.id.ns_container).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.banner_loading_wrapper).visibility)
        activity.findViewById<View>(R.id.si_troubleshoot).performClick()
        assertEquals(TroubleShootActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fiveStarsThenConfirmOpensTheStorePage() {
        val activity = launch()
        val dialog = com.dalvevan.chromecast.ui.view.RateUsDialog()
        dialog.show(com.dalvevan.chromecast.ui.view.RateUsDialog.Trigger.CAST, activity.supportFragmentManager)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // stars[4] is the fifth star; the !! throws if that slot is null.
        dialog.stars[4]!!.performClick()
        dialog.binding!!.btnConfirm.performClick()

        // The rating leads to a market scheme link carrying this app's own package name.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
