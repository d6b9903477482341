/*
 * Each property looks up one view of the settings layout by id on every read. The activity must
 * already show that layout.
 */
package kotlinx.android.synthetic.main.activity_settings

import android.app.Activity
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.dalvevan.chromecast.ui.view.SettingItemView
import com.dalvevan.chromecast.ui.view.TitleView

import remote.common.firebase.admob.BannerAdView

/** The views of layout activity_settings in the activity, as the retired synthetic-views plugin gave them. */
val Activity.title_view: TitleView get() = findViewById(R.id.title_view)

val Activity.ns_container: NestedScrollView get() = findViewById(R.id.ns_container)

/**
 * Each si_ row is a SettingItemView with its own id. What a row does comes from listeners set
 * elsewhere, not from these getters.
 */
val Activity.si_subscription: SettingItemView get() = findViewById(R.id.si_subscription)

val Activity.si_privacy_policy: SettingItemView get() = findViewById(R.id.si_privacy_policy)

val Activity.si_terms_of_use: SettingItemView get() = findViewById(R.id.si_terms_of_use)

val Activity.si_rate_us: SettingItemView get() = findViewById(R.id.si_rate_us)

val Activity.si_contact_us: SettingItemView get() = findViewById(R.id.si_contact_us)

val Activity.si_troubleshoot: SettingItemView get() = findViewById(R.id.si_troubleshoot)

val Activity.tv_recommend: TextView get() = findViewById(R.id.tv_recommend)

/**
 * The recommendation list and its heading, tv_recommend, are two separate views. Hiding one leaves
 * the other as it is.
 */
val Activity.rv_recommend_list: RecyclerView get() = findViewById(R.id.rv_recommend_list)

/**
 * This is looked up fresh on every read, like the rest, so repeated reads repeat the search.
 */
val Activity.tv_version: TextView get() = findViewById(R.id.tv_version)

val Activity.bannerAdView: BannerAdView get() = findViewById(R.id.bannerAdView)

val Activity.banner_loading_wrapper: LoadingAnimationWrapper get() = findViewById(R.id.banner_loading_wrapper)
