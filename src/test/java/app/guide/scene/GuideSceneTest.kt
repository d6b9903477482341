/*
 * Drives GuideActivity's Compose pages by their button texts and checks which activities it starts
 * next. There are three cases: an unpaid referral user, a paid referral user, and a paid user who
 * did not come through a referral. Purchases are placed in BillingClient.ownedPurchases and made
 * visible through SubscriptionManager.refreshPurchases. Started activities are read from
 * Robolectric's shadow application newest first, with null once none is left.
 */
package app.guide.scene

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.ui.compose.activity.GuideActivity
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.market.iap.IAPManager

@RunWith(RobolectricTestRunner::class)
class GuideSceneTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use fetches the application context of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ChromecastApp>()

    /**
     * Each call takes one started intent off the shadow's queue, so two calls read two different
     * starts.
     */
    private fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** As the splash opens it, for a user who came through a referral. */
    private fun launchGuide() =
        ActivityScenario.launch<GuideActivity>(Intent(app, GuideActivity::class.java).putExtra("extra_referral_user", true))

    /**
     * Clears the owned purchases and then refreshes both IAPManager and SubscriptionManager, so
     * paid status cannot leak into the next test.
     */
    @After
    fun unpay() {
        BillingClient.ownedPurchases.clear()
        IAPManager.refreshStatus()
        SubscriptionManager.refreshPurchases()
    }

    @Test
    fun theGuideShowsTheToolsThenTheProPageThenTheMainScreen() {
        // use closes the scenario when the block ends.
        launchGuide().use {
            rule.onNodeWithText("Mirror your phone on the TV").assertExists()
            // Two Continue taps move through the two pages that a referral user sees.
            rule.onNodeWithText("Continue").performClick()
            rule.onNodeWithText("Use your phone as the TV remote").assertExists()
            rule.onNodeWithText("Continue").performClick()
            rule.waitForIdle()
            // Most recent first: the Pro page opens, then the main screen behind it.
            assertEquals(MainActivity::class.java.name, nextScreen())
            assertEquals("com.dalvevan.chromecast.ui.ProActivity", nextScreen())
        }
    }

    @Test
    fun aPaidUserLeavesTheGuideWithoutTheProPage() {
        // The test, not the billing stand-in, makes the account paid.
        BillingClient.ownedPurchases.add(
            Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}", "")
        )
        SubscriptionManager.refreshPurchases()
        launchGuide().use {
            rule.onNodeWithText("Continue").performClick()
            rule.onNodeWithText("Continue").performClick()
            rule.waitForIdle()
            assertEquals(MainActivity::class.java.name, nextScreen())
            // null means nothing else was started, so the Pro page was skipped.
            assertEquals(null, nextScreen())
        }
    }

    @Test
    fun aPaidUserClosesTheRatePageToTheMainScreen() {
        BillingClient.ownedPurchases.add(
            Purchase("{\"productIds\":[\"com.dalvevan.chromecast.lifetime5\"],\"purchaseState\":0}", "")
        )
        SubscriptionManager.refreshPurchases()
        // Not through a referral: the three tool pages, then the rate page with its close button only.
        ActivityScenario.launch<GuideActivity>(Intent(app, GuideActivity::class.java)).use {
            // The third page ends with Start instead of Continue. Waiting after each tap lets the
            // next page compose before its button is looked up.
            for (button in listOf("Continue", "Continue", "Start")) {
                rule.onNodeWithText(button).performClick()
                rule.waitForIdle()
            }
            // onNode fails when more than one node matches. This tap therefore also checks that
            // the rate page offers exactly one clickable element.
            rule.onNode(hasClickAction()).performClick()
            rule.waitForIdle()
            assertEquals(MainActivity::class.java.name, nextScreen())
        }
    }
}
