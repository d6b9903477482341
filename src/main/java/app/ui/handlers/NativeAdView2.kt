/*
 * Inflates the native-ad layout into itself when built. setNativeAdData posts work carrying this
 * view and the ad to the view's queue instead of running it at once.
 */
package app.ui.handlers

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import ads.model.ResourceHolder
import androidx.room.OooOOo_2
import com.dalvevan.chromecast.databinding.ViewGuideNativeadBinding

class NativeAdView2(context: Context) : FrameLayout(context, null) {
    val binding: ViewGuideNativeadBinding = ViewGuideNativeadBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNativeAdData(ad: ResourceHolder) {
        post(OooOOo_2(12, this, ad))
    }
}
