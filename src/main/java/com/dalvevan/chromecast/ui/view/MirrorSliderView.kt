package com.dalvevan.chromecast.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.focus.PlaylistClickListener
import app.ui.handlers.SmartTvSwitchClickListener
import com.dalvevan.chromecast.databinding.ViewSliderBinding

/** The mirror mode switch: a card slides over the chosen mode, direct mirroring or smart TV. */
class MirrorSliderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewSliderBinding = ViewSliderBinding.inflate(LayoutInflater.from(context), this, true)

    var sliderMode = SliderMode.DIRECT

    init {
        binding.tvDirectMirror.setOnClickListener(PlaylistClickListener(1, this, context))
        binding.tvSmartTv.setOnClickListener(SmartTvSwitchClickListener(this, context))
    }

    /** Told the mode each time the user picks one. */
    var onSliderModeChanged: ((SliderMode) -> Unit)? = null

    enum class SliderMode { DIRECT, SMART_TV }

    /** When the card has slid over a mode, that mode's word shows as chosen. */
    class SliderAnimatorListener(private val slider: MirrorSliderView, private val context: Context) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            slider.binding.tvDirectMirror.isSelected = slider.sliderMode == SliderMode.DIRECT
            slider.binding.tvSmartTv.isSelected = slider.sliderMode == SliderMode.SMART_TV
        }
    }
}
