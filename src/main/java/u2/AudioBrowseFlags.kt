package u2

import ads.BannerSlot
import ads.InterstitialSlot
import app.ads2.AdManager
import com.google.android.gms.ads.AdView

/** AdManager's flags under the names the audio screen reads. */
val AdManager.audioBrowseBannerEnabled: Boolean get() = musicFolderBannerEnabled

val AdManager.musicAlbumAdEnabled: Boolean get() = musicAlbumInterstitialEnabled

val AdManager.interstitialAdManager: InterstitialSlot get() = InterstitialSlot.MUSIC_ALBUM

/** Loads the banner; [onDone] runs once the load has ended, with or without an ad. */
fun BannerSlot.load(adView: AdView, onDone: () -> Unit) = loadBanner(adView) { onDone() }

fun remote.common.firebase.admob.BannerAdView.bind(activity: android.app.Activity) = load(activity)
