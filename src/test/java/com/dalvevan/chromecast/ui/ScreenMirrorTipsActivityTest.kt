/*
 * Checks the screen mirroring tips screen. It covers the bold focus phrase in a tip, and the start
 * button opening the system wireless display settings or, without them, the cast settings. It also
 * covers an interstitial with no fill leaving the screen usable, the order in which an
 * interstitial reports shown and dismissed, and the sound switch. installSystemSettings installs a
 * system settings package that resolves one intent action, so each test picks which settings
 * screen exists.
 */
package com.dalvevan.chromecast.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import ads.InterstitialAdState
import ads.InterstitialCallback2
import ads.core.AdResponseData
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdCallbackHolder
import app.ads2.AdManager
import app.cast.viewmodel.MirrorViewModel
import com.dalvevan.chromecast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenMirrorTipsActivityTest {

    private fun launch(): ScreenMirrorTipsActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScreenMirrorTipsActivity::class.java)
        return Robolectric.buildActivity(ScreenMirrorTipsActivity::class.java, intent).setup().get()
    }

    /** A settings app installed as a system app that handles [action]. */
    private fun installSystemSettings(action: String, pkg: String) {
        val pm = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        // The system flag is set on the application info that the resolve entry points to, so the
        // handling activity belongs to a system app.
        val app = ApplicationInfo().apply { packageName = pkg; flags = ApplicationInfo.FLAG_SYSTEM }
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        val resolve = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.DisplaySettings"; applicationInfo = app }
        }
        // Only this exact action resolves; an intent with any other action finds no activity.
        pm.addResolveInfoForIntent(Intent(action), resolve)
    }

    @Test
    fun eachTipBoldsItsFocusPhrase() {
        val activity = launch()

        val tip = activity.binding.tvTips2.text as Spanned
        val focus = activity.getString(R.string.screen_mirror_tip_2_focus)
        // single() fails unless the tip carries exactly one style span.
        val bold = tip.getSpans(0, tip.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // The span must cover exactly the focus string, no more and no less.
        assertEquals(focus, tip.subSequence(tip.getSpanStart(bold), tip.getSpanEnd(bold)).toString())
    }

    @Test
    fun startOpensTheSystemWirelessDisplaySettings() {
        installSystemSettings("android.settings.WIFI_DISPLAY_SETTINGS", "com.android.settings")
        val activity = launch()

        activity.binding.tvStart.performClick()

        val started = shadowOf(activity).nextStartedActivity
        // With wireless display settings resolving, start opens them directly.
        assertEquals("com.android.settings.DisplaySettings", started.component!!.className)
    }

    @Test
    fun withoutWirelessDisplayItFallsBackToCastSettings() {
        // Only cast settings resolves here, so start must fall back to it. Both paths expect the
        // same class name because installSystemSettings names the activity the same way for any
        // action.
        installSystemSettings("android.settings.CAST_SETTINGS", "com.android.settings")
        val activity = launch()

        activity.binding.tvStart.performClick()

        assertEquals("com.android.settings.DisplaySettings", shadowOf(activity).nextStartedActivity.component!!.className)
        // The title's left image finishes the screen and starts nothing else.
        activity.binding.titleView.leftImg.performClick()
        assertEquals(true, activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anInterstitialWithNoFillLeavesTheTipsWorking() {
        // These ad flags are static. The interstitial flag is turned back off in finally, even if
        // launch throws.
        AdManager.adsEnabled = true
        AdManager.adsDisabledFlag = false
        AdManager.screenMirrorInterstitialEnabled = true
        installSystemSettings("android.settings.WIFI_DISPLAY_SETTINGS", "com.android.settings")
        val activity = try { launch() } finally { AdManager.screenMirrorInterstitialEnabled = false }

        // No ad covers the tips: nothing else opened, and start still opens the settings.
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.binding.tvStart.performClick()
        assertEquals("com.android.settings.DisplaySettings", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anInterstitialShownAndThenDismissedIsReportedInThatOrder() {
        val state = InterstitialAdState()
        val events = ArrayList<String>()
        state.callback = object : AdCallbackHolder.Listener {
            override fun onResult(shown: Boolean) { events.add("shown=$shown") }
            override fun reset() { events.add("reset") }
        }
        val callback = InterstitialCallback2(state, AdResponseData(null, null, Bundle(), null, emptyList()))

        callback.onAdShown()
        // The looper is idled because the callback's report can arrive on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown=true"), events)
        // While an ad is shown, the state is not ready to load another. Dismissing it reports
        // reset and makes the state ready again.
        assertEquals(false, state.readyToLoad)

        callback.onAdDismissed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown=true", "reset"), events)
        assertEquals(true, state.readyToLoad)
    }

    @Test
    fun turningTheSoundSwitchOnKeepsMirrorSound() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Audio recording is granted up front, so turning the switch on needs no permission
        // request.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val activity = launch()

        activity.binding.swSound.performClick()

        assertEquals(true, MirrorViewModel.getMirrorSoundPref())
    }
}
