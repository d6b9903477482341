package ads

import app.ads2.AdManager

/** The guide's ad switches, as AdManager holds them. */
object AdSettings {
    fun isGuideNativeEnabled(): Boolean = AdManager.isTutorialNativeAdAllowed()

    val guideBannerEnabled: Boolean get() = AdManager.guideBannerEnabled

    val guideBannerBlocked: Boolean get() = AdManager.adsBlocked

    /** Set once a guide banner has loaded. */
    var guideBannerReady = false
}
