/*
 * Shows the second guide page with a title in a bundled font and continue and skip buttons that
 * call the activity's step-forward and jump-to-last callbacks. A display event is logged only
 * once, when the page first becomes visible after onCreate has run.
 */
package com.dalvevan.chromecast.ui.guide

import tracking.EventTracker

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.dalvevan.chromecast.databinding.ActivityGuidePageTwoBinding

import remote.common.ui.BaseBindingFragment

/**
 * Guide Function Page Fragment
 */
class GuideTwoFragment(
    private val pageListener: (() -> Unit)?,
    private val pageController: (() -> Unit)?
) : BaseBindingFragment<ActivityGuidePageTwoBinding>() {

    /**
     * Guards the display log so a visibility hint arriving before onCreate is ignored.
     */
    private var created = false
    private var displayLogged = false

    /**
     * Leaves both callbacks null, which makes the continue and skip taps do nothing.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvGuideTwoTitle?.typeface = activity?.let { Typeface.createFromAsset(it.assets, "fonts/ToppanBunkyuMidashiGothicStdN-ExtraBold.ttf") }
        binding?.btnGuideTwoContinue?.setOnClickListener { pageListener?.invoke() }
        binding?.llBtnGuideTwoSkip?.setOnClickListener { pageController?.invoke() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The event fires at most once per instance because displayLogged is never reset.
        if (isVisibleToUser && created && !displayLogged) {
            val bundle = Bundle()
            remote.market.analytics.AnalyticsManager.logEvent("guide_page_display_2", bundle)
            EventTracker.logEvent(bundle, "guide_page_display_2")
            displayLogged = true
        }
    }

}
