/*
 * Builds the settings screen in onCreate. It fills a table of four promoted remote-control apps
 * keyed by package name, then lists the ones named by the remote config string
 * cast_settings_promotion_order in a RecyclerView, in that order. Each settings row gets its own
 * click listener, and the version label comes from the package manager. The subscription row shows
 * only when PremiumState enables subscriptions. The ad banner loads only when the AppFeatureFlags
 * checks pass; otherwise the scroll container gets a 10dp top margin instead. onDelayFinished,
 * called from outside, reports by toast whether SubscriptionManager holds any purchase.
 */
package com.dalvevan.chromecast.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import ads.AppFeatureFlags
import ads.adsInitialized
import ads.adsRemoved
import ads.bannerAdLoader

import app.billing.SubscriptionManager

import base.BannerAdListener
import base.BaseActivity
import base.ContactUsListener
import base.PrivacyPolicyListener
import base.RateUsListener
import base.RecommendItemClickListener
import base.RecommendItemDecoration
import base.TermsListener
import base.TitleBackListener
import base.TroubleShootListener

import com.dalvevan.chromecast.R

import config.RemoteConfig

import kotlinx.android.synthetic.main.activity_settings.*
import kotlinx.android.synthetic.main.view_recommend_app_item.view.*

import navigation.NavigateBackListener

import org.json.JSONArray

import premium.PremiumState

import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder

class SettingsActivity : BaseActivity() {

    /**
     * Keyed by package name, and each key equals its item's packageName. Its titles come from
     * getString, which needs the activity's resources, so it is filled in onCreate rather than at
     * construction.
     */
    lateinit var recommendItemMap: HashMap<String, RecommendAppItem>
    /**
     * There is one view type: rows are bound by RecommendAppItemViewHolder using the
     * view_recommend_app_item layout.
     */
    private val recommendAdapter: BaseRcvAdapter = BaseRcvAdapter(
        mapOf(
            RecommendAppItemViewHolder::class.java to R.layout.view_recommend_app_item)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_x_1_0, R.anim.slide_x_0_0, R.anim.slide_x_0_0, R.anim.slide_x_0_1)
        super.onCreate(savedInstanceState)
        bannerAdView.load(this)

        recommendItemMap = hashMapOf(
            "tv.remote.control.firetv" to RecommendAppItem(
                packageName = "tv.remote.control.firetv",
                icon = R.drawable.icon_firetv,
                title = getString(R.string.fire_tv),
                logEvent = "click_settings_bootstrap_firetv_remote",
                url = "https://play.google.com/store/apps/details?id=tv.remote.control.firetv&referrer=utm_source%3Dcrossapp%26utm_medium%3DTVCastSettings"
            ),
            "com.dalvevan.roku.remote" to RecommendAppItem(
                packageName = "com.dalvevan.roku.remote",
                icon = R.drawable.icon_roku,
                title = getString(R.string.roku),
                logEvent = "click_settings_bootstrap_roku_remote",
                url = "https://play.google.com/store/apps/details?id=com.dalvevan.roku.remote&referrer=utm_source%3Dcrossapp%26utm_medium%3DTVCastSettings"
            ),
            "com.dalvevan.samsung.remote" to RecommendAppItem(
                packageName = "com.dalvevan.samsung.remote",
                icon = R.drawable.icon_samsung,
                title = getString(R.string.samsung),
                logEvent = "click_settings_bootstrap_samsung_remote",
                url = "https://play.google.com/store/apps/details?id=com.dalvevan.samsung.remote&referrer=utm_source%3Dcrossapp%26utm_medium%3DTVCastSettings"
            ),
            "com.dalvevan.lg.remote" to RecommendAppItem(
                packageName = "com.dalvevan.lg.remote",
                icon = R.drawable.icon_lg,
                title = getString(R.string.lg),
                logEvent = "click_settings_bootstrap_lg_remote",
                url = "https://play.google.com/store/apps/details?id=com.dalvevan.lg.remote&referrer=utm_source%3Dcrossapp%26utm_medium%3DTVCastSettings"
            )
        )
        // The remote config lists which apps to recommend and in what order
        val recommendApps = mutableListOf<RecommendAppItem>()
        // The config value must parse as a JSON array; JSONArray throws JSONException for any
        // other text.
        val configString = RemoteConfig.getString("cast_settings_promotion_order")
        val configItems = JSONArray(configString)
        for (i in 0 until configItems.length()) {
            // Entries that are not strings, or not keys of the map, are skipped. A repeated name
            // gives a repeated row. Example: ["com.dalvevan.lg.remote", "x", "com.dalvevan.roku.remote"]
            // shows LG, then Roku.
            val item = configItems.get(i)
            // JSONArray.get returns Any and the map keys are Strings, so only string entries can
            // match.
            if (recommendItemMap.containsKey(item)) {
                // The !! cannot fail because the key was checked just above.
                recommendApps.add(recommendItemMap[item]!!)
            }
        }



        // Row visibility follows PremiumState; GONE also removes the row from the layout.
        if (PremiumState.isSubscriptionEnabled()) {
            si_subscription.visibility = View.VISIBLE
        } else {
            si_subscription.visibility = View.GONE
        }
        title_view.leftImg.setOnClickListener(TitleBackListener(this))
        // Uses the versionName of this app's own package; if the lookup throws
        // NameNotFoundException, the label gets an empty version.
        tv_version.text = getString(R.string.version, packageManager.let {
            try {
                it.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        })
        si_privacy_policy.setOnClickListener(PrivacyPolicyListener(this))
        si_terms_of_use.setOnClickListener(TermsListener(this))
        si_rate_us.setOnClickListener(RateUsListener(this))
        si_contact_us.setOnClickListener(ContactUsListener(this))
        si_troubleshoot.setOnClickListener(TroubleShootListener(this))
        si_subscription.setOnClickListener(NavigateBackListener(this))
        rv_recommend_list.adapter = recommendAdapter
        rv_recommend_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recommendAdapter.setOnItemClickListener(RecommendItemClickListener(this))
        val rvItemDecoration = RecommendItemDecoration()
        // With no matching entries, the heading and the list are both hidden rather than shown
        // empty, and no decoration is added.
        if (recommendApps.isNotEmpty()) {
            rv_recommend_list.addItemDecoration(rvItemDecoration)
            recommendAdapter.setDatas(recommendApps)
        } else {
            tv_recommend.visibility = View.GONE
            rv_recommend_list.visibility = View.GONE
        }

        // All three flags must hold for the banner to show.
        if (AppFeatureFlags.adsInitialized && !AppFeatureFlags.adsRemoved && AppFeatureFlags.settingsBannerEnabled) {
            banner_loading_wrapper.visibility = View.VISIBLE
            (ns_container.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
            // With the banner shown, the container's top margin is cleared; loadBanner receives
            // the ad view and a listener bound to this activity.
            AppFeatureFlags.bannerAdLoader.loadBanner(bannerAdView.adView, BannerAdListener(this))
            // The banner's height is set to the ad size in pixels, or 0 when the ad view has no
            // size yet.
            bannerAdView.layoutParams.height = bannerAdView.adView.adSize?.getHeightInPixels(this) ?: 0
        } else {
            (ns_container.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                (resources.displayMetrics.density * 10 + 0.5f).toInt()
            // Without a banner, the container keeps a 10dp top margin, converted with rounding: at
            // density 2.75, 10 * 2.75 + 0.5 = 28 pixels.
            banner_loading_wrapper.visibility = View.GONE
        }
    }

    /** The one-second restore wait (SettingsDelayTimer) is over: says whether a purchase was restored. */
    fun onDelayFinished() {
        // The purchase state is read at the moment of the call, so the toast reflects whatever
        // SubscriptionManager holds then.
        val msg = if (SubscriptionManager.hasAnyPurchase()) R.string.toast_restore_success else R.string.toast_restore_failed
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    /**
     * Only icon and title are read in this file, by the view holder; packageName also serves as
     * the key in recommendItemMap.
     */
    data class RecommendAppItem(
        val packageName: String,
        @DrawableRes val icon: Int,
        val title: String,
        val logEvent: String,
        val url: String
    )

    class RecommendAppItemViewHolder(itemView: View) :
        BaseViewHolder<RecommendAppItem>(itemView) {
        /**
         * Sets the row's icon from the drawable resource and its title text.
         */
        override fun bindView(data: RecommendAppItem) {
            itemView.iv_icon.setImageResource(data.icon)
            itemView.tv_title.text = data.title
        }
    }

}
