/*
 * Drives the consent flow through SplashActivity under Robolectric. The first test starts the
 * splash screen and checks three things: that ConsentManager asked for consent, that consent needs
 * no form here, and that MainActivity follows once the main looper is advanced. The other two
 * tests write IAB TCF preferences and dismiss the form. They show that the first purpose's flag
 * decides AppLovin's user consent.
 */
package app.ads2

import android.os.Looper

import androidx.test.core.app.ApplicationProvider

import com.applovin.sdk.AppLovinPrivacySettings
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.ui.SplashActivity
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import com.google.android.ump.ConsentInformation

import consent.AdConsent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun theStartAsksForConsentThenOpensTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<ChromecastApp>()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(ConsentManager.lastRequestTime > 0)
        assertTrue(AdConsent.isGranted())
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, ConsentManager.consentInformation.consentStatus)
        assertNull(ConsentManager.consentForm)
        // The main screen is only started once the looper's clock moves on; 150 ms is enough, and
        // without this nextStartedActivity is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    private fun dismissFormWith(edit: (android.content.SharedPreferences.Editor) -> Unit) {
        ApplicationProvider.getApplicationContext<ChromecastApp>()
        // commit, not apply, so the values are written before the dismiss callback reads them.
        ConsentManager.appDefaultSP.edit().also(edit).commit()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // Calls the dismiss callback directly with no form error, as if the user had closed the
        // form.
        ConsentFormListener(activity).onConsentFormDismissed(null)
    }

    @Test
    fun aGrantedFirstPurposeIsConsent() {
        // IABTCF_PurposeConsents holds one digit per purpose, first purpose first, and here the
        // first is 1.
        dismissFormWith { it.putString("IABTCF_PurposeConsents", "1011").putInt("IABTCF_gdprApplies", 1) }
        assertTrue(AppLovinPrivacySettings.hasUserConsent())
    }

    @Test
    fun aRefusedFirstPurposeIsNoConsentWhereGdprApplies() {
        // Only the first digit differs from the test above, so it alone turns consent off while
        // gdprApplies is 1.
        dismissFormWith { it.putString("IABTCF_PurposeConsents", "0111").putInt("IABTCF_gdprApplies", 1) }
        assertFalse(AppLovinPrivacySettings.hasUserConsent())
    }
}
