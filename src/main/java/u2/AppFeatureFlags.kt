package u2

import app.ads2.AdManager

/** AdManager's flags under the names the Connect screen reads. */
typealias AppFeatureFlags = AdManager

/** The native ad card of the Connect (device search) screen. */
val AdManager.connectNativeAdEnabled: Boolean get() = searchNativeAdEnabled

val AdManager.adLoader: NativeAdRequester get() = NativeAdRequester
