/*
 * Shows three screen-mirror tips, each with one phrase drawn bold in a fixed blue. It wires the
 * start button, back button and sound switch to listener classes that each receive this activity.
 * On create it may first request the mirror interstitial. The public flags tapped and isNotLoadAd
 * are never read by this class's own code.
 */
package com.dalvevan.chromecast.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.cast.viewmodel.MediaCastViewModel
import app.chromecast.handlers.ScreenMirrorSoundSwitchListener
import common.BaseActivity
import common.TipsClickListener
import common.MirrorTipsBackClickListener
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityScreenMirrorTipBinding
import com.dalvevan.chromecast.ui.view.TitleView
import analytics.AnalyticsTracker
import ads.AppFeatureFlags
import ads.adsInitialized
import ads.adsRemoved
import ads.mirrorInterstitial
import ads.mirrorInterstitialEnabled

class ScreenMirrorTipsActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Equals DEFAULT_VALUE, that is 0.
         */
        const val DEFAULT_STATE = DEFAULT_VALUE
    }

    /** Set once a finger is lifted on the screen (ScreenMirrorTouchListener). */
    @JvmField
    var tapped = false

    /** Lets the next change of the sound switch through; its listener clears it. */
    var isNotLoadAd = true

    val mediaCastViewModel by lazy { ViewModelProvider(this)[MediaCastViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.activity_screen_mirror_tip

    /**
     * Binds the first child of the content frame, so it is valid only once the layout is in place;
     * it is first read for the sound switch at the end of onCreate.
     */
    val binding by lazy {
        ActivityScreenMirrorTipBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** Restarted each time native ad data arrives: the time the ad stays before it may change. */
    val timer = object : CountDownTimer(30_000L, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {}
    }

    val views = mutableMapOf<Int, View>()
    /**
     * Null lookups are not stored, so a missing view is searched for again on each call.
     */
    fun findCachedView(id: Int): View? =
        views[id] ?: findViewById<View>(id)?.also { views[id] = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTransitionAnimations(R.anim.slide_x_1_0, R.anim.slide_x_0_0, R.anim.slide_x_0_0, R.anim.slide_x_0_1)
        super.onCreate(savedInstanceState)
        // The interstitial is requested only when ads are initialized, not removed and the mirror
        // flag is on; the event is logged only if request returns true.
        if (AppFeatureFlags.adsInitialized) {
            if (!AppFeatureFlags.adsRemoved && AppFeatureFlags.mirrorInterstitialEnabled && AppFeatureFlags.mirrorInterstitial.request(this)) {
                AnalyticsTracker.logEvent("screen_mirror_request", null)
            }
        }

        // 设置第一个提示文本
        val tip1Text = getString(R.string.screen_mirror_tip_1)
        val tip1Highlight = getString(R.string.screen_mirror_tip_1_focus)
        val spannableString1 = SpannableStringBuilder()
        // The focus string must occur in the tip text, because indexOf returns -1 otherwise and
        // setSpan then rejects the negative start. Only the first occurrence is styled: text "Tap
        // Start" with focus "Start" gives start 4 and end 9.
        val startIndex1 = tip1Text.indexOf(tip1Highlight)
        val endIndex1 = startIndex1 + tip1Highlight.length
        spannableString1.append(tip1Text)
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the phrase's start joins the span and
        // text inserted at its end does not.
        spannableString1.setSpan(
            ForegroundColorSpan(Color.parseColor("#5383ED")),
            startIndex1,
            endIndex1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString1.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex1,
            endIndex1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (findCachedView(R.id.tv_tips_1) as TextView).text = spannableString1

        // 设置第二个提示文本
        val tip2Text = getString(R.string.screen_mirror_tip_2)
        val tip2Highlight = getString(R.string.screen_mirror_tip_2_focus)
        val spannableString2 = SpannableStringBuilder()
        // Same rule as the first tip: this focus string must be present, and only its first
        // occurrence is styled.
        val startIndex2 = tip2Text.indexOf(tip2Highlight)
        val endIndex2 = startIndex2 + tip2Highlight.length
        spannableString2.append(tip2Text)
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor("#5383ED")),
            startIndex2,
            endIndex2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString2.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex2,
            endIndex2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (findCachedView(R.id.tv_tips_2) as TextView).text = spannableString2

        // 设置第三个提示文本
        val tip3Text = getString(R.string.screen_mirror_tip_3)
        val tip3Highlight = getString(R.string.screen_mirror_tip_3_focus)
        val spannableString3 = SpannableStringBuilder()
        // Same rule again for the third tip; a missing focus string makes the setSpan calls below
        // fail.
        val startIndex3 = tip3Text.indexOf(tip3Highlight)
        val endIndex3 = startIndex3 + tip3Highlight.length
        spannableString3.append(tip3Text)
        spannableString3.setSpan(
            ForegroundColorSpan(Color.parseColor("#5383ED")),
            startIndex3,
            endIndex3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString3.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex3,
            endIndex3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (findCachedView(R.id.tv_tips_3) as TextView).text = spannableString3

        (findCachedView(R.id.tv_start) as TextView).setOnClickListener(
            TipsClickListener(this)
        )

        (findCachedView(R.id.title_view) as TitleView).leftImg.setOnClickListener(MirrorTipsBackClickListener(this))
        // This is the first access to binding, so the binding is created here.
        binding.swSound.setOnCheckedChangeListener(ScreenMirrorSoundSwitchListener(this))

    }
}
