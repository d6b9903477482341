package remote.market.config

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdManager
import app.billing.SubscriptionManager
import com.dalvevan.chromecast.ChromecastApp
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigDefaultsTest {

    @Test
    fun defaultsParseAsTheirCallersReadThem() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        shadowOf(Looper.getMainLooper()).idle()
        // SettingsActivity reads the promotion order with JSONArray and catches nothing.
        assertEquals(4, JSONArray(ConfigManager.getString("cast_settings_promotion_order")).length())
        assertFalse(ConfigManager.getBoolean("cast_enable_guide"))
        assertTrue(ConfigManager.getBoolean("cast_home_iptv_switch"))
        assertEquals(1, ConfigManager.getString("cast_count_rewarded_ad").toInt())
        assertEquals(10L, ConfigManager.getLong("cast_remote_n_ad_interstitial"))
        // ["WW"] opens the subscription in every country.
        assertTrue(SubscriptionManager.isSubscriptionAvailable())
    }

    @Test
    fun aFinishedFetchLoadsTheStandardSkusAndTheAdSwitches() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubscriptionManager.standardSkus, SubscriptionManager.skuBuffer)
        assertEquals("week_10", SubscriptionManager.selectedSku)
        assertEquals(10, AdManager.remoteInterstitialInterval)
        assertTrue(AdManager.settingsBannerEnabled)
        // No free casts are configured, so ads are not held back.
        assertFalse(AdManager.adsDisabledFlag)
        // The ARO plan is empty by default: no extra interstitials.
        assertFalse(AdManager.isInterstitialAdAllowed())
    }
}
