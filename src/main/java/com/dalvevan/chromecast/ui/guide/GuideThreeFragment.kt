/*
 * Shows the third guide page: a poster picked from a remote config value, a title in a bundled
 * font, and continue and skip buttons that call the activity's step-forward and jump-to-last
 * callbacks. A display event is logged once, the first time the page becomes visible after the
 * fragment has been created.
 */
package com.dalvevan.chromecast.ui.guide

import tracking.EventTracker

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityGuidePageThreeBinding

import remote.common.ui.BaseBindingFragment
import remote.market.config.ConfigManager

class GuideThreeFragment(
    private val pageListener: (() -> Unit)?,
    private val pageController: (() -> Unit)?
) : BaseBindingFragment<ActivityGuidePageThreeBinding>() {
    /**
     * Set in onCreate; a visibility hint that arrives before then is not logged.
     */
    private var created = false
    private var displayLogged = false

    /**
     * With this constructor both callbacks are null, so the continue and skip taps do nothing.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.ivGuideThreeElementPoster?.setImageResource(
            if (ConfigManager.getString("homepage_ui_switch") == "highlightmirroring") {
                R.drawable.guide_ui_reverse_page
            } else {
                R.drawable.guide_ui_page
            }
        )

        // When the fragment has no activity, the let yields null and the title's typeface is set
        // to null.
        binding?.tvGuideThreeTitle?.typeface = activity?.let { Typeface.createFromAsset(it.assets, "fonts/ToppanBunkyuMidashiGothicStdN-ExtraBold.ttf") }
        binding?.btnGuideThreeContinue?.setOnClickListener { pageListener?.invoke() }
        binding?.llBtnGuideThreeSkip?.setOnClickListener { pageController?.invoke() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // displayLogged limits the event to once per fragment instance, however often the page is
        // swiped back into view.
        if (isVisibleToUser && created && !displayLogged) {
            val bundle = Bundle()
            remote.market.analytics.AnalyticsManager.logEvent("guide_page_display_3", bundle)
            EventTracker.logEvent(bundle, "guide_page_display_3")
            displayLogged = true
        }
    }

}
