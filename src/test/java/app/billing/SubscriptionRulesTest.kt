/*
 * Checks the remote config rules for subscriptions by changing ConfigManager values and the
 * flow-user preference, then reading SubscriptionManager. Teardown puts back what the tests
 * change: subscription on, countries ["WW"], no configured SKUs, and not a flow user. That way the
 * tests don't depend on each other's order.
 */
package app.billing

import androidx.test.core.app.ApplicationProvider
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.utils.AppPrefsHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.market.config.ConfigManager

@RunWith(RobolectricTestRunner::class)
class SubscriptionRulesTest {

    @Before
    fun start() {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
    }

    @After
    fun restore() {
        ConfigManager.changeValue("cast_enable_subscription", "true")
        ConfigManager.changeValue("cast_enable_subscription_countries", "[\"WW\"]")
        ConfigManager.changeValue("new_pro_button_sku_switch", "[]")
        AppPrefsHolder.spUtils.putBoolean("SP_IS_FLOW_USER", false)
    }

    @Test
    fun subscriptionIsOfferedOnlyInListedCountriesOrToFlowUsers() {
        ConfigManager.changeValue("cast_enable_subscription_countries", "[\"zz\"]")
        assertFalse(SubscriptionManager.isSubscriptionAvailable())
        // Adding "us" turns the offer on, so the country check accepts this test device's country
        // under that code.
        ConfigManager.changeValue("cast_enable_subscription_countries", "[\"zz\", \"us\"]")
        assertTrue(SubscriptionManager.isSubscriptionAvailable())
        ConfigManager.changeValue("cast_enable_subscription_countries", "[\"zz\"]")
        AppPrefsHolder.spUtils.putBoolean("SP_IS_FLOW_USER", true)
        // A flow user gets the offer even though the country list doesn't name their country.
        assertTrue(SubscriptionManager.isSubscriptionAvailable())
        // The master switch closes it for flow users too.
        ConfigManager.changeValue("cast_enable_subscription", "false")
        assertFalse(SubscriptionManager.isSubscriptionAvailable())
    }

    @Test
    fun configuredSkusComeFirstAndAnEmptyOneAddsTheStandardSkus() {
        ConfigManager.changeValue("new_pro_button_sku_switch", "[\"week_11\", \"\"]")
        // Run after the config change, since the buffer and the selected SKU come from the values
        // current at the call.
        SubscriptionManager.loadNewProSkus()
        // The configured entries come first, as given, including the empty one. The empty entry
        // appends year_4, week_11 and lifetime_5, so week_11 appears twice.
        assertEquals(listOf("week_11", "", "year_4", "week_11", "lifetime_5"), SubscriptionManager.skuBuffer)
        assertEquals("week_10", SubscriptionManager.selectedSku)
    }

    @Test
    fun flowUsersGetTheFlowSkus() {
        AppPrefsHolder.spUtils.putBoolean("SP_IS_FLOW_USER", true)
        SubscriptionManager.loadNewProSkus()
        // Flow users get flowSkus as a whole and week_12 as the preselected SKU, whatever
        // new_pro_button_sku_switch holds.
        assertEquals(SubscriptionManager.flowSkus, SubscriptionManager.skuBuffer)
        assertEquals("week_12", SubscriptionManager.selectedSku)
    }
}
