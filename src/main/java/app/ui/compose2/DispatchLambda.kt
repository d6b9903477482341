/*
 * A single function object whose kind picks the work and whose target and callback are cast to
 * what that branch needs. Kind 0 stores a layout position as dp in a MutableState, kind 1 may ask
 * RemoteViewModel to show an interstitial, and any other kind hands a loaded banner to a
 * BannerAdView.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.activity.RemoteViewModel
import app.ads2.AdManager
import app.adsource.AdSource
import ads.BannerAdController
import ads.banner.BannerAdView2
import com.dalvevan.chromecast.ui.view.BannerAdView

class DispatchLambda(
    val kind: Int,
    val target: Any,
    val callback: Any,
) : (Any?) -> Unit {

    /**
     * Builds the banner variant with kind 2, so callers pass only the view and its controller.
     */
    constructor(view: BannerAdView, controller: BannerAdController) : this(2, view, controller)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val coords = arg as LayoutCoordinates
                // x position of the node inside its parent, converted to dp
                val width = (coords.parentLayoutCoordinates?.localPositionOf(coords, Offset.Zero) ?: Offset.Zero).x
                (callback as MutableState<Dp>).value = with(target as Density) { width.toDp() }
            }
            1 -> {
                arg as Boolean
                if (!AdManager.isInterstitialAdAllowed()) {
                    (target as RemoteViewModel).maybeShowInterstitial(callback as Context)
                }
            }
            else -> {
                val ad = arg as BannerAdView2?
                BannerAdView.setAdSource(AdSource.OTHER)
                if (ad != null) {
                    val view = target as BannerAdView
                    // Posting defers setBannerCallback to the view's message queue instead of
                    // running it inside this call.
                    view.binding.loadingWrapper.post {
                        view.setBannerCallback(callback as BannerAdController, ad)
                    }
                }
            }
        }
    }
}
