/*
 * Checks the troubleshoot screen, opened the way the connect screen's listener opens it. It loads
 * the bundled HTML page with JavaScript on, slides in and out vertically, and is no longer among
 * ActivityTracker's listeners after it is destroyed. open returns the controller so a test can
 * drive the lifecycle, while launch just takes its activity.
 */
package com.dalvevan.chromecast.ui

import android.app.Activity
import android.webkit.WebView
import app.ui7.ActivityTracker
import c3.TroubleshootClickListener
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.TitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TroubleShootActivityTest {

    /** Opened as the connect screen opens it: its "Troubleshoot" click listener starts it. */
    private fun launch(): TroubleShootActivity = open().get()

    private fun open(): ActivityController<TroubleShootActivity> {
        // A plain activity hosts the listener. The intent it starts is checked to target
        // TroubleShootActivity before it is used to build the screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TroubleshootClickListener(host).onClick(null)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TroubleShootActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(TroubleShootActivity::class.java, intent).setup()
    }

    @Test
    fun showsTheBundledTroubleshootPage() {
        val activity = launch()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("file:///android_asset/troubleshoot/index.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // Reads the asset itself, so the test also fails if the page is missing from assets or no
        // longer mentions Wi-Fi.
        val page = activity.assets.open("troubleshoot/index.html").bufferedReader().readText()
        assertTrue(page.contains("Wi-Fi"))
        val titleView = activity.findViewById<TitleView>(R.id.title_view)
        assertEquals(activity.getString(R.string.troubleshoot), titleView.title.text.toString())
    }

    @Test
    fun slidesInVerticallyAndTheBackArrowClosesIt() {
        val activity = launch()
        // On opening, the new screen slides in while the old one holds still. On closing the pair
        // swaps to holding, then sliding out.
        assertEquals(R.anim.slide_y_1_0, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        assertEquals(R.anim.slide_y_0_0, shadowOf(activity).pendingTransitionExitAnimationResourceId)

        activity.findViewById<TitleView>(R.id.title_view).leftImg.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(R.anim.slide_y_0_0, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        assertEquals(R.anim.slide_y_0_1, shadowOf(activity).pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun onceClosedItHearsNoMoreOfTheAppComingAndGoing() {
        val controller = open()
        assertTrue(ActivityTracker.listeners.contains(controller.get()))

        // Taking the lifecycle down to destroy must remove the activity from the static listener
        // list; otherwise it would stay referenced there.
        controller.pause().stop().destroy()

        assertFalse(ActivityTracker.listeners.contains(controller.get()))
    }
}
