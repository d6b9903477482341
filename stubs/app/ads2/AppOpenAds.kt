// Stand-in for the app-open ad network: no ad network runs here, so no ad shows and showAd reports it closed at once.
package app.ads2

object AppOpenAds {
    const val DEFAULT_TIMEOUT = 5000

    enum class Placement { OPEN }

    @JvmStatic
    fun showAd(placement: Placement, onClosed: () -> Any?) {
        onClosed()
    }
}
