/*
 * Keeps the ad settings read from remote config and decides, from them plus purchase and block
 * state, whether a given ad kind may show. loadConfigValues fills the flags and the mediation
 * setups; in the code shown it runs from AdConfigFetchListener after a successful fetch, which
 * then recomputes adsDisabledFlag. refreshAdsEnabled recomputes adsEnabled from purchases and
 * adsBlocked, and tells registered listeners when the value flips; AdPurchaseListener triggers it
 * on billing events. The is...Allowed checks read these fields at call time, so before the first
 * load they reflect the defaults declared here.
 */
package app.ads2

import app.billing.SubscriptionManager
import app.ui6.Preferences
import ads.AppOpenAdLoader
import android.view.ViewGroup
import com.dalvevan.chromecast.utils.AppPrefsHolder
import java.util.concurrent.CopyOnWriteArrayList
import ads.MediationConfig
import text.StringUtils
import remote.market.config.ConfigManager

/**
 * Holds the flags loaded from remote config (the lazily created ad suppliers are in AdHelpers).
 * The flags are plain fields with no locking; readers see whatever was last assigned.
 */
object AdManager {
    @JvmField
    var cachePrefs: Preferences? = null

    /** The app's preferences, where the free-use counts are kept. */
    val spUtils: Preferences get() = AppPrefsHolder.spUtils

    /**
     * Number of free casts before ads start; AdConfigFetchListener compares castCountUsed against
     * it. It is loaded from a Long with toInt, so out-of-range values wrap.
     */
    var adFreeCastingLimit: Int = 0
    var iptvFreeUseCount: Int = 0

    /**
     * Starts true, so every gate that checks it stays closed until a successful fetch recomputes
     * it; with a limit of 3, castCountUsed 2 keeps it true and 3 makes it false.
     */
    @JvmField
    var adsDisabledFlag: Boolean = true
    /**
     * Defaults to true until refreshAdsEnabled first runs, and it is the first condition of all
     * three is...Allowed checks.
     */
    @JvmField
    var adsEnabled: Boolean = true

    @JvmField
    var appOpenAdEnabled: Boolean = false

    /**
     * Compared with adFreeCastingLimit only when a config fetch succeeds, so changing it alone
     * does not update adsDisabledFlag.
     */
    @JvmField
    var castCountUsed: Int = 0

    var castUrlSuccessInterstitialEnabled: Boolean = false

    @JvmField
    var activeOpenAdEnabled: Boolean = false
    var closeConnectInterstitialEnabled: Boolean = false
    var dropboxBannerEnabled: Boolean = false
    var dropboxCastInterstitialEnabled: Boolean = false

    var dropboxPlayerBannerEnabled: Boolean = false
    var driveCastInterstitialEnabled: Boolean = false
    var exitNativeAdEnabled: Boolean = false
    var googleDriveBannerEnabled: Boolean = false
    var googleDrivePlayerBannerEnabled: Boolean = false
    var googlePhotosBannerEnabled: Boolean = false

    var googlePhotosCastInterstitialEnabled: Boolean = false
    var googlePhotosPlayerBannerEnabled: Boolean = false
    var guideBannerEnabled: Boolean = false

    @JvmField
    var homeNativeAdEnabled: Boolean = false
    var iptvBannerEnabled: Boolean = false
    var iptvChannelBannerEnabled: Boolean = false
    var iptvPlayBannerEnabled: Boolean = false
    var photoAlbumBannerEnabled: Boolean = false
    var photoAlbumInterstitialEnabled: Boolean = false
    var photoCastPlayerBannerEnabled: Boolean = false
    var remoteBannerEnabled: Boolean = false
    var remoteColBannerEnabled: Boolean = false
    var musicAlbumInterstitialEnabled: Boolean = false
    var musicCastPlayerBannerEnabled: Boolean = false
    var musicFolderBannerEnabled: Boolean = false

    /**
     * Has no effect on adsEnabled until refreshAdsEnabled is called again.
     */
    @JvmField
    var adsBlocked: Boolean = false

    @JvmField
    var searchNativeAdEnabled: Boolean = false
    var adCounter = 0
    var mirrorNativeAdEnabled: Boolean = false
    /**
     * Keeps 10 until loadConfigValues overwrites it from cast_remote_n_ad_interstitial.
     */
    var remoteInterstitialInterval: Int = 10
    var rewardedInterstitialEnabled: Boolean = false
    var screenMirrorInterstitialEnabled: Boolean = false
    var settingsBannerEnabled: Boolean = false

    /**
     * Copy-on-write, so refreshAdsEnabled iterates over a snapshot even if a listener adds or
     * removes itself during its callback; entries may be null.
     */
    @JvmField
    val listeners: CopyOnWriteArrayList<Listener?> = CopyOnWriteArrayList<Listener?>()
    var tutorialNativeAdEnabled: Boolean = false
    var urlCastPlayerBannerEnabled: Boolean = false
    var videoAlbumBannerEnabled: Boolean = false
    var videoAlbumInterstitialEnabled: Boolean = false

    var videoCastPlayerBannerEnabled: Boolean = false
    var webCastInterstitialEnabled: Boolean = false
    @JvmStatic
    fun addListener(listener: Listener?) {
        // The contains check keeps one registration per listener, so adding it again does not
        // cause double notifications.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun isInterstitialAdAllowed(): Boolean {
        // Needs ads enabled, the free-cast period over, AppPrefsHolder.isEnabled, and the
        // more_interstitial_ad entry parsed from the aro_three_dot_zero_plan string, with true
        // passed as the parser's fallback argument. The conditions short-circuit left to right, so
        // the config string is only read when the first three pass.
        return adsEnabled && !adsDisabledFlag && AppPrefsHolder.isEnabled && StringUtils.parseFlag(
            ConfigManager.getString("aro_three_dot_zero_plan"),
            "more_interstitial_ad",
            true
        )
    }

    @JvmStatic
    fun isRewardedInterstitialAllowed(): Boolean {
        // Same base gate as interstitials but without the AppPrefsHolder or plan checks; only the
        // rewarded flag is added.
        return adsEnabled && !adsDisabledFlag && rewardedInterstitialEnabled
    }

    @JvmStatic
    fun isTutorialNativeAdAllowed(): Boolean {
        return adsEnabled && !adsDisabledFlag && tutorialNativeAdEnabled
    }

    @JvmStatic
    fun loadConfigValues() {
        val cm = ConfigManager
        // Long config values are narrowed with toInt here and for the remote interval below.
        adFreeCastingLimit = cm.getLong("cast_ad_free_casting").toInt()

        iptvFreeUseCount = cm.getLong("iptv_free_use_count").toInt()

        cm.getBoolean("cast_enable_home_ad_banner")
        settingsBannerEnabled = cm.getBoolean("cast_enable_settings_ad_banner")
        photoAlbumBannerEnabled = cm.getBoolean("cast_enable_photo_album_ad_banner")
        videoAlbumBannerEnabled = cm.getBoolean("cast_enable_video_album_ad_banner")
        musicFolderBannerEnabled = cm.getBoolean("cast_enable_music_folder_ad_banner")
        photoCastPlayerBannerEnabled = cm.getBoolean("cast_enable_photo_cast_player_ad_banner")
        videoCastPlayerBannerEnabled = cm.getBoolean("cast_enable_video_cast_player_ad_banner")
        musicCastPlayerBannerEnabled = cm.getBoolean("cast_enable_music_cast_player_ad_banner")
        urlCastPlayerBannerEnabled = cm.getBoolean("cast_enable_url_cast_player_ad_banner")
        googleDrivePlayerBannerEnabled =
            cm.getBoolean("cast_enable_google_drive_player_ad_banner")
        dropboxPlayerBannerEnabled = cm.getBoolean("cast_enable_dropbox_player_ad_banner")
        googlePhotosPlayerBannerEnabled =
            cm.getBoolean("cast_enable_googlephotos_player_ad_banner")
        googleDriveBannerEnabled = cm.getBoolean("cast_enable_google_drive_ad_banner")
        dropboxBannerEnabled = cm.getBoolean("cast_enable_dropbox_ad_banner")
        googlePhotosBannerEnabled = cm.getBoolean("cast_enable_googlephotos_ad_banner")
        guideBannerEnabled = cm.getBoolean("cast_enable_guide_banner_ad")
        remoteBannerEnabled = cm.getBoolean("cast_enable_remote_banner_ad")
        remoteColBannerEnabled = cm.getBoolean("cast_enable_remote_col_banner_ad")
        iptvBannerEnabled = cm.getBoolean("cast_enable_iptv_banner_ad")
        iptvChannelBannerEnabled = cm.getBoolean("cast_enable_iptv_channel_banner_ad")
        iptvPlayBannerEnabled = cm.getBoolean("cast_enable_iptv_play_banner_ad")
        photoAlbumInterstitialEnabled =
            cm.getBoolean("cast_enable_photo_album_ad_interstitial")
        videoAlbumInterstitialEnabled =
            cm.getBoolean("cast_enable_video_album_ad_interstitial")
        musicAlbumInterstitialEnabled =
            cm.getBoolean("cast_enable_music_album_ad_interstitial")
        webCastInterstitialEnabled = cm.getBoolean("cast_enable_web_cast_ad_interstitial")
        castUrlSuccessInterstitialEnabled =
            cm.getBoolean("cast_enable_cast_url_success_ad_interstitial")
        screenMirrorInterstitialEnabled =
            cm.getBoolean("cast_enable_screen_mirror_ad_interstitial")
        driveCastInterstitialEnabled = cm.getBoolean("cast_enable_drive_cast_ad_interstitial")
        dropboxCastInterstitialEnabled =
            cm.getBoolean("cast_enable_dropbox_cast_ad_interstitial")
        googlePhotosCastInterstitialEnabled =
            cm.getBoolean("cast_enable_googlephotos_cast_ad_interstitial")
        closeConnectInterstitialEnabled =
            cm.getBoolean("cast_close_connect_ad_interstitial")
        rewardedInterstitialEnabled =
            cm.getBoolean("enable_rewarded_interstitial_ad")
        appOpenAdEnabled = cm.getBoolean("cast_enable_app_open_ad")
        activeOpenAdEnabled = cm.getBoolean("cast_enable_active_open_ad")
        homeNativeAdEnabled = cm.getBoolean("cast_enable_home_native_ad")
        searchNativeAdEnabled = cm.getBoolean("cast_enable_search_native_ad")
        exitNativeAdEnabled = cm.getBoolean("cast_enable_exit_native_ad")
        mirrorNativeAdEnabled = cm.getBoolean("cast_enable_mirror_native_ad")
        tutorialNativeAdEnabled = cm.getBoolean("cast_enable_tutorial_native_ad")
        cm.getLong("iptv_free_use_count")
        remoteInterstitialInterval = cm.getLong("cast_remote_n_ad_interstitial").toInt()

        val pam = MediationConfig
        // Each ad format's mediation setup string is handed to MediationConfig under its own
        // format key, after all flag fields are set.
        pam.loadConfig("open_app", cm.getString("tv_cast_pam_open_app"))
        pam.loadConfig("interstitial", cm.getString("tv_cast_pam_interstitial"))
        pam.loadConfig("banner", cm.getString("tv_cast_pam_banner"))
        pam.loadConfig("native", cm.getString("tv_cast_pam_native"))
        pam.loadConfig("reward", cm.getString("tv_cast_pam_reward"))
    }

    // Ads stay enabled only without purchases and when not blocked; listeners hear about changes.
    @JvmStatic
    fun refreshAdsEnabled() {
        // Keeps the previous value so listeners fire only on a real change: a purchase that turns
        // ads off notifies once, and a repeat refresh with the same result notifies nobody.
        val oldEnabled = adsEnabled
        adsEnabled = !SubscriptionManager.hasAnyPurchase() && !adsBlocked
        if (adsEnabled != oldEnabled) {
            for (l in listeners) {
                l?.onAdsStateChanged()
            }
        }
    }

    @JvmStatic
    fun removeListener(listener: Listener) {
        // Removing a listener that is not registered does nothing.
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    /**
     * Declared as a fun interface so callers can register a lambda.
     */
    fun interface Listener {
        fun onAdsStateChanged()
    }

    /** The app-open ad's placements: at the start (OPEN) and on coming back to the app (ACTIVE). */
    enum class AdState { OPEN, ACTIVE }

    /** Shows the placement's app-open ad in container; onDone runs when it is over or none fills. */
    fun showAd(state: AdState, container: ViewGroup, onDone: () -> Unit) {
        // The enum name, OPEN or ACTIVE, is the placement key handed to AppOpenAdLoader.
        AppOpenAdLoader.show(state.name, container, onDone)
    }
}
