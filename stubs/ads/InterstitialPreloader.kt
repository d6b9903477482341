// Stand-in for the ad network's interstitial preloading: there is no ad network here, nothing loads.
package ads

object InterstitialPreloader {
    fun preload(delayMillis: Long) {}
}
