/*
 * Keeps the app's remote config values as strings in one map, which starts as the shipped
 * defaults. fetch asks Firebase Remote Config to fetch and activate, copies every key it then
 * holds over the map, and tells each registered listener whether the fetch worked. The getters
 * read the map, so they return the defaults until a fetch succeeds and the backend's values after
 * that. Every read and write of the map locks on it.
 */
package remote.market.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's remote config: in-app defaults, replaced by what a Firebase Remote Config fetch
 * activates. Booleans read "true"/"1"; numbers that don't parse read 0.
 */
object ConfigManager {

    /** The defaults the app ships with, in the form the backend sends them. */
    val defaults: Map<String, String> = mapOf(
        "cast_enable_guide" to "false",
        "cast_home_google_photo_switch" to "true",
        "cast_home_iptv_switch" to "true",
        "cast_enable_subscription" to "true",
        "cast_enable_subscription_countries" to "[\"WW\"]",
        "new_pro_button_sku_switch" to "[]",
        "cast_pro_offer_ui_switch" to "none",
        "homepage_ui_switch" to "",
        "aro_three_dot_zero_plan" to "",
        "cast_settings_promotion_order" to
            "[\"tv.remote.control.firetv\",\"com.dalvevan.roku.remote\",\"com.dalvevan.samsung.remote\",\"com.dalvevan.lg.remote\"]",
        "cast_count_rewarded_ad" to "1",
        "mirror_count_rewarded_ad" to "1",
        "cast_ad_free_casting" to "0",
        "iptv_free_use_count" to "3",
        "cast_remote_n_ad_interstitial" to "10",
        "enable_rewarded_interstitial_ad" to "true",
        "cast_enable_pro_free_trial_text" to "true",
        "cast_enable_free_trial_text_interface_change" to "false",
        "pro_month_change_week" to "false",
        "tutorial_pro_offer_pop" to "false",
        "tv_cast_pam_open_app" to "{}",
        "tv_cast_pam_interstitial" to "{}",
        "tv_cast_pam_banner" to "{}",
        "tv_cast_pam_native" to "{}",
        "tv_cast_pam_reward" to "{}",
    ) + listOf(
        "cast_enable_home_ad_banner", "cast_enable_settings_ad_banner", "cast_enable_photo_album_ad_banner",
        "cast_enable_video_album_ad_banner", "cast_enable_music_folder_ad_banner",
        "cast_enable_photo_cast_player_ad_banner", "cast_enable_video_cast_player_ad_banner",
        "cast_enable_music_cast_player_ad_banner", "cast_enable_url_cast_player_ad_banner",
        "cast_enable_google_drive_player_ad_banner", "cast_enable_dropbox_player_ad_banner",
        "cast_enable_googlephotos_player_ad_banner", "cast_enable_google_drive_ad_banner",
        "cast_enable_dropbox_ad_banner", "cast_enable_googlephotos_ad_banner", "cast_enable_guide_banner_ad",
        "cast_enable_remote_banner_ad", "cast_enable_remote_col_banner_ad", "cast_enable_iptv_banner_ad",
        "cast_enable_iptv_channel_banner_ad", "cast_enable_iptv_play_banner_ad",
        "cast_enable_photo_album_ad_interstitial", "cast_enable_video_album_ad_interstitial",
        "cast_enable_music_album_ad_interstitial", "cast_enable_web_cast_ad_interstitial",
        "cast_enable_cast_url_success_ad_interstitial", "cast_enable_screen_mirror_ad_interstitial",
        "cast_enable_drive_cast_ad_interstitial", "cast_enable_dropbox_cast_ad_interstitial",
        "cast_enable_googlephotos_cast_ad_interstitial", "cast_close_connect_ad_interstitial",
        "cast_enable_app_open_ad", "cast_enable_active_open_ad", "cast_enable_home_native_ad",
        "cast_enable_search_native_ad", "cast_enable_exit_native_ad", "cast_enable_mirror_native_ad",
        "cast_enable_tutorial_native_ad",
    ).associateWith { "true" }

    /**
     * A mutable copy of defaults, so changes made by fetch or changeValue leave defaults as
     * shipped.
     */
    private val values = LinkedHashMap(defaults)

    private val listeners = CopyOnWriteArrayList<OnFetchResultListener>()

    fun addFetchListener(listener: OnFetchResultListener) {
        // addIfAbsent keeps a listener that registers twice from hearing each result twice.
        listeners.addIfAbsent(listener)
    }

    /** Fetches and activates the backend's values; each listener hears whether the fetch worked. */
    fun fetch() {
        val remote = FirebaseRemoteConfig.getInstance()
        remote.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                synchronized(values) {
                    // An empty prefix takes every key the backend has. Keys the backend lacks keep
                    // their current value, so a missing key falls back to its default.
                    for (key in remote.getKeysByPrefix("")) {
                        values[key] = remote.getString(key)
                    }
                }
            }
            // Listeners run after the copy, so a getter called from onFetchResult already sees the
            // new values. On failure the map is unchanged and the listeners hear false.
            listeners.forEach { it.onFetchResult(task.isSuccessful) }
        }
    }

    /**
     * An unknown key reads as an empty string.
     */
    fun getString(key: String): String = synchronized(values) { values[key] } ?: ""

    /**
     * "TRUE" and "1" read true; "yes", "01" and an unknown key read false.
     */
    fun getBoolean(key: String): Boolean = getString(key).let { it.equals("true", true) || it == "1" }

    /**
     * Surrounding spaces are trimmed: " 10 " reads 10, while "1.5", "ten" and an unknown key read
     * 0.
     */
    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    /**
     * Returns a copy, so callers can iterate it without holding the lock while fetch writes.
     */
    fun getAll(): Map<String, String> = synchronized(values) { LinkedHashMap(values) }

    /** Sets one value by hand (the config editor of test builds). */
    fun changeValue(key: String, value: String) {
        // A value set by hand lasts until a later successful fetch returns the same key.
        synchronized(values) { values[key] = value }
    }

    /** True only in test builds that read their config from a local file; this build fetches it. */
    fun isConfigFromLocalTestFile(): Boolean = false
}
