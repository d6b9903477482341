package app.ads2

import androidx.fragment.app.FragmentActivity
import ads.InterstitialSlot

/** Shows the interstitial of a placement, unless ads are off; [onDone] runs after. */
object AdLauncher {
    enum class Placement { CAST_WEB }

    fun show(activity: FragmentActivity, placement: Placement, onDone: (() -> Unit)?) {
        if (!AdManager.adsDisabledFlag) InterstitialSlot.valueOf(placement.name).request(activity)
        onDone?.invoke()
    }
}
