package u2

import app.ads2.AdManager

/** AdManager's flags under the names the Connect screen reads. */
typealias AppFeatureFlags = AdManager

/** Ads stay off until a config fetch turns them on, and once Pro is bought. */
val AdManager.adsRemoved: Boolean get() = adsDisabledFlag

/** The native ad card of the Connect (device search) screen. */
val AdManager.connectNativeAdEnabled: Boolean get() = searchNativeAdEnabled

val AdManager.adLoader: NativeAdRequester get() = NativeAdRequester
