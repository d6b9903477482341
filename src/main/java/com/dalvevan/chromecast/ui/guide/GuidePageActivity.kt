/*
 * Runs the four-page onboarding guide in a ViewPager, then opens MainActivity. Each page fragment
 * gets pageListener to step forward and pageController to jump to the last page, and the fourth
 * also gets fourthPageCallback, which starts a five-second wait timer. While that timer runs, each
 * tick refreshes the purchase status and the proEvent observer reacts to status events. Whichever
 * of them sees pro first cancels the timer and calls showInterstitialThenMain, and a timeout calls
 * it too. That method may show an interstitial before navigateToMain records completion, logs the
 * time spent and finishes the activity.
 */
package com.dalvevan.chromecast.ui.guide

import adplacement.AdPlacement
import ads.AdManager
import ads.InterstitialAdManager
import app.TheInstance
import constant.Constant
import guidepager.FixedSpeedScroller
import guidepager.GuidePagerAdapter
import o0oOoOO0.OooOOo0_2
import pro.ProEvent
import pro.ProManager
import tracking.EventTracker
import viewmodel.GuideViewModel

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Toast

import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityGuidePageBinding
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import com.dalvevan.chromecast.utils.AdSwitches

import java.util.concurrent.CopyOnWriteArrayList

import remote.market.config.ConfigManager
import remote.market.iap.IAPManager

class GuidePageActivity : ChromecastBaseBindingActivity<ActivityGuidePageBinding>() {

    /**
     * Built on first access by a ViewModelProvider scoped to this activity, so the observer in
     * onCreate and any later reads share one instance.
     */
    val viewModel: GuideViewModel by lazy { ViewModelProvider(this)[GuideViewModel::class.java] }

    /**
     * Assigned in onCreate before the fragments are built; because it is lateinit, reading it
     * before then throws.
     */
    lateinit var pageListener: () -> Unit

    lateinit var pageController: () -> Unit

    /**
     * Time of the last back press that showed the exit prompt; starting at 0 means the first press
     * always prompts.
     */
    var lastBackPressTime: Long = 0

    var fourthPageCallback: (() -> Unit)? = null

    /**
     * Set at the start of onCreate; navigateToMain measures the guide duration from this value.
     */
    var startTime: Long = 0

    /**
     * Null until onCreate builds it, and cancelled in onDestroy so a pending tick or finish cannot
     * navigate after the activity is gone.
     */
    var waitTimer: CountDownTimer? = null

    val pageSource = "guide"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()

        // setOnClickListener makes the view clickable even with a null listener, so the loading
        // overlay takes taps instead of passing them to views beneath it.
        binding.llPurchaseLoading.setOnClickListener(null)

        // Polls the pro status for up to 5 seconds before leaving the guide.
        waitTimer = object : CountDownTimer(5000, 1000) {
            // Cancelling here stops onFinish from also firing, so a purchase detected mid-wait
            // leads to a single navigation.
            override fun onTick(millisUntilFinished: Long) {
                IAPManager.refreshStatus()
                if (ProManager.isPro()) {
                    waitTimer?.cancel()
                    showInterstitialThenMain()
                }
            }

            // Reached only when five seconds pass without pro; the timeout is logged to both
            // trackers with an empty bundle and the guide moves on anyway.
            override fun onFinish() {
                val bundle = Bundle()
                remote.market.analytics.AnalyticsManager.logEvent(SHOW_PRO_WAIT_TIMEOUT_EVENT, bundle)
                EventTracker.logEvent(bundle, SHOW_PRO_WAIT_TIMEOUT_EVENT)
                showInterstitialThenMain()
            }
        }

        val vpPage = binding.vpGuidePage
        // Status events can arrive apart from the timer's polling; only STATUS with an active pro
        // state cancels the wait and leaves, and every other event is ignored.
        viewModel.proEvent.observe(this) { event ->
            when (event) {
                ProEvent.STATUS -> if (ProManager.isPro()) {
                    waitTimer?.cancel()
                    showInterstitialThenMain()
                }
                else -> Unit
            }
        }

        // Advances to the next guide page.
        pageListener = { vpPage.currentItem = vpPage.currentItem + 1 }
        // Jumps to the last guide page.
        pageController = { vpPage.currentItem = 3 }
        // Passed only to the fourth page, so the wait timer starts from that page rather than from
        // onCreate.
        fourthPageCallback = { waitTimer?.start() }

        // The order fixes the page indices 0 to 3 that pageController's jump to 3 and the
        // currentItem < 3 check in onResume rely on.
        val fragments = CopyOnWriteArrayList<Fragment>().apply {
            add(GuideOneFragment(pageListener, pageController))
            add(GuideTwoFragment(pageListener, pageController))
            add(GuideThreeFragment(pageListener, pageController))
            add(GuideFourFragment(pageListener, pageController, fourthPageCallback))
        }

        vpPage.adapter = GuidePagerAdapter(supportFragmentManager, fragments)

        // If the field is missing or not accessible, the stack trace is printed and the ViewPager
        // keeps its default scroller.
        try {
            // Replace the ViewPager's internal scroller to control the page-switch animation duration.
            val mScrollField = ViewPager::class.java.getDeclaredField("mScroller")
            mScrollField.isAccessible = true
            val scroller = FixedSpeedScroller(vpPage.context, AccelerateInterpolator())
            scroller.duration = 1500
            mScrollField.set(vpPage, scroller)
            scroller.duration = 500
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * The bottom inset becomes the banner's bottom margin, so the ad sits above whatever occupies
     * the bottom edge.
     */
    override fun applyBottomInset(insets: Insets) {
        binding.guideBannerAdView.let { v ->
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = insets.bottom
            v.layoutParams = lp
        }
    }

    override fun onResume() {
        super.onResume()
        val vpPage = binding.vpGuidePage
        // Pages at index 0 to 2 get a fresh banner on resume; the fourth page, index 3, does not.
        if (vpPage.currentItem < 3) {
            refreshBannerAd()
        }
    }

    override fun onDestroy() {
        waitTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Tags the event with pro_source set to "guide" and sends the same bundle to both analytics
     * trackers.
     */
    fun logSourceEvent(eventName: String) {
        val source = pageSource
        if (ConfigManager.getBoolean("cast_enable_free_trial_text_interface_change")) {

            val bundle = bundleOf("pro_source" to source)
            remote.market.analytics.AnalyticsManager.logEvent(eventName, bundle)
            EventTracker.logEvent(bundle, eventName)
        } else {
            val bundle = bundleOf("pro_source" to source)
            remote.market.analytics.AnalyticsManager.logEvent(eventName, bundle)
            EventTracker.logEvent(bundle, eventName)
        }
    }

    fun refreshBannerAd() {
        // All five conditions must hold, so any one of them, such as the user being pro, is enough
        // to suppress the banner request.
        val shouldLoad = AdManager.adsInitialized && !AdManager.adsDisabled && AdManager.bannerEnabled &&
            !ProManager.isPro() && Constant.shouldAdShow()

        if (shouldLoad) {
            val bundle = Bundle()
            remote.market.analytics.AnalyticsManager.logEvent(GUIDE_ADVERTISEMENT_BANNER_REQUEST, bundle)
            EventTracker.logEvent(bundle, GUIDE_ADVERTISEMENT_BANNER_REQUEST)
        }
        // loadAd is called either way, with shouldLoad telling the view whether to load; the
        // request event is logged only when it is true.
        binding.guideBannerAdView.loadAd(AdPlacement.OTHER, shouldLoad, "guide-banner")
    }

    fun showInterstitialThenMain() {
        // The interstitial path is taken only when the local switch is on and OooOOo0_2.OooOo0O
        // returns true for the remote plan value; otherwise navigation is immediate.
        if (AdSwitches.interstitialEnabled &&
            OooOOo0_2.OooOo0O(ConfigManager.getString("aro_three_dot_zero_plan"), "more_interstitial_ad", true)
        ) {
            // Navigation waits for the ad manager to invoke this callback.
            InterstitialAdManager.showAd(this, InterstitialAdManager.Type.ARO3_GUIDE) {
                navigateToMain()
            }
        } else {
            navigateToMain()
        }
    }

    override fun onBackPressed() {
        // A second press within 3000 ms of the prompting press leaves; for example, presses at 0
        // ms and 2000 ms exit, while a press at 4000 ms prompts again and is logged again.
        if (System.currentTimeMillis() - lastBackPressTime > 3000) {
            val bundle = bundleOf("source" to "guide")
            remote.market.analytics.AnalyticsManager.logEvent(EXIT_EVENT, bundle)
            EventTracker.logEvent(bundle, EXIT_EVENT)
            val toast = resources.getString(R.string.toast_press_again_to_exit)
            // The toast is throttled through a shared timestamp, so a prompt within 2000 ms of any
            // earlier toast sets the time but shows nothing.
            if (System.currentTimeMillis() - TheInstance.lastToastTime >= 2000) {
                TheInstance.lastToastTime = System.currentTimeMillis()
                Toast.makeText(TheInstance.appContext, toast, Toast.LENGTH_LONG).show()
            }
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    fun navigateToMain() {
        // Mark the guide as completed.
        ChromecastApp.get().sp?.put("guide_page_complete", true)
        startActivity(Intent(this, MainActivity::class.java))
        // Integer division gives whole seconds; for example, 65400 ms becomes 65.
        val duration = (System.currentTimeMillis() - startTime) / 1000
        val bundle = bundleOf("duration" to duration)
        remote.market.analytics.AnalyticsManager.logEvent(GUIDE_COMPLETE_EVENT, bundle)
        EventTracker.logEvent(bundle, GUIDE_COMPLETE_EVENT)
        // Finishing removes the guide, so back from MainActivity does not return here.
        finish()
    }

    companion object {

        private const val EXIT_EVENT = "exit_app"

        private const val SHOW_PRO_WAIT_TIMEOUT_EVENT = "guide_pro_waiting_timeout"

        private const val GUIDE_ADVERTISEMENT_BANNER_REQUEST = "guide_banner_request"

        private const val GUIDE_COMPLETE_EVENT = "guide_complete"
    }
}
