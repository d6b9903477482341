/*
 * On click, switches the mirror slider to smart TV mode: it animates the slider card, records the
 * new mode, then notifies any mode listener.
 */
package app.ui.handlers

import android.content.Context
import android.view.View
import app.ui6.animateTranslation
import com.dalvevan.chromecast.ui.view.MirrorSliderView

class SmartTvSwitchClickListener(
    private val slider: MirrorSliderView,
    private val context: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        val animView = slider.binding.cvSlider
        // Slides the card only horizontally, to the clicked view's x, over 300 ms.
        animateTranslation(animView, animView.translationX, animView.translationY, v.x, animView.translationY, 300L, true, MirrorSliderView.SliderAnimatorListener(slider, context))
        // The mode is set before the listener runs, so the listener sees SMART_TV.
        slider.sliderMode = MirrorSliderView.SliderMode.SMART_TV
        slider.onSliderModeChanged?.let { function ->
            function.invoke(MirrorSliderView.SliderMode.SMART_TV)
        }
    }
}
