/*
 * Shows the device's videos in per-album grid fragments under a banner ad and a mini player, and
 * hides the content while storage read permission is missing. onCreate restores grid fragments by
 * the keys that onSaveInstanceState last put in the view model, wires the view-model observers,
 * and loads videos only when permission is granted. Views are looked up through findViewCached,
 * which memoizes them in viewCache. Tapping a grid item casts it and opens the player with the
 * current album as the playlist.
 */
package com.dalvevan.chromecast.ui

import analytics.AnalyticsTracker
import app.channel.ActivityEventObserver
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cast.controller.CastController
import app.cast.viewmodel.MediaCastViewModel
import app.chromecast.handlers.VideoBrowseResultObserver
import com.dalvevan.chromecast.databinding.ActivityVideoBrowseBinding
import media.BaseItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.GridItemFragment
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.dalvevan.chromecast.ui.view.NoStoragePermissionView
import com.dalvevan.chromecast.ui.view.TitleView
import config.AppFeatureFlags
import kotlinx.coroutines.launch
import loadstate.LoadStateObserver
import remote.common.firebase.admob.BannerAdView
import remote.common.media.local.video.VideoItem
import viewmodel.VideoBrowseViewModel

class VideoBrowseActivity : BaseActivity(), GridItemFragment.Listener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_video_browse

    val viewModel: VideoBrowseViewModel by lazy {
        ViewModelProvider(this).get(VideoBrowseViewModel::class.java)
    }

    /**
     * Returns the cached view or looks it up and caches it; a null lookup is not cached, so it is
     * retried on the next call.
     */
    fun findViewCached(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View>(resId)?.also {
            viewCache[resId] = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Transitions have to be set before the base class creates the window
        setActivityAnimations(R.anim.slide_x_1_0, R.anim.slide_x_0_0, R.anim.slide_x_0_0, R.anim.slide_x_0_1)
        super.onCreate(savedInstanceState)
        (findViewCached(R.id.mini_player) as MiniPlayerView).attachActivity(this)
        // Emptied before restoring so entries from an earlier instance never mix with the restored
        // fragments.
        fragmentMap.clear()

        // Restore the grid fragments saved in onSaveInstanceState
        if (savedInstanceState != null && viewModel.mediaGroup?.items?.size ?: 0 > 0) {
            viewModel.fragmentKeys.forEachIndexed { _, gridTag ->
                supportFragmentManager.getFragment(savedInstanceState, gridTag).also {
                    // A saved key such as "GridFragment-3" splits on "-" to give map key "3".
                    fragmentMap[gridTag.split("-")[1]] = it as GridItemFragment<VideoItem>
                }
            }
        }

        (findViewCached(R.id.bannerAdView) as BannerAdView).setup(this)

        (findViewCached(R.id.title_view) as TitleView).leftImg.setOnClickListener {
            onBackPressed()
        }

        updateBannerAd()
        viewModel.videoListData.observe(this, VideoBrowseResultObserver(2, this))
        viewModel.loadStateData.observe(this, LoadStateObserver(this))
        viewModel.refreshTrigger.observe(this, ActivityEventObserver(4, this))

        // Without permission this returns before videos load and before the open ad.
        // hasStoragePermission has already shown the no-permission view.
        if (!hasStoragePermission()) {
            return
        }

        viewModel.viewModelScope.launch { viewModel.loadVideos() }

        // The event is logged before the open ad is shown, and only when ads are on, the user is
        // not premium and the album open-ad flag is set.
        if (AppFeatureFlags.adsEnabled && !AppFeatureFlags.isPremium && AppFeatureFlags.videoAlbumOpenAdEnabled) {
            AnalyticsTracker.logEvent("video_album_user_trigger", null)
            AppFeatureFlags.mediaLibraryOpenAdManager.show(this)
        }
    }

    override fun onDestroy() {
        (findViewCached(R.id.mini_player) as MiniPlayerView).attachActivity(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val keys = mutableListOf<String>()
        fragmentMap.entries.forEach {
            // Only fragments currently added are saved, since FragmentManager.putFragment rejects
            // a fragment it does not hold.
            if (it.value?.isAdded == true) {
                val key = "GridFragment-${it.key}"
                supportFragmentManager.putFragment(outState, key, it.value!!)
                keys.add(key)
            }
        }

        // Replaced rather than appended, so keys from an earlier save are not restored again.
        viewModel.fragmentKeys.clear()
        viewModel.fragmentKeys.addAll(keys)
    }

    /** An ads-state tick reloads the banner, as the audio screen's does. */
    fun onTimerTick() = updateBannerAd()

    /**
     * The loading wrapper stays visible until the banner load callback stops its animation. When
     * ads are off or the user is premium, the wrapper is hidden instead.
     */
    fun updateBannerAd() {
        if (AppFeatureFlags.adsEnabled && !AppFeatureFlags.isPremium && AppFeatureFlags.homeBannerEnabled) {
            (findViewCached(R.id.banner_loading_wrapper) as LoadingAnimationWrapper).visibility = View.VISIBLE
            (findViewCached(R.id.bannerAdView) as BannerAdView).let { bnv ->
                AppFeatureFlags.bannerAdLoader.load(bnv.adView) {
                    (findViewCached(R.id.banner_loading_wrapper) as LoadingAnimationWrapper).stopAnimation()
                }
                // The banner's height follows the ad size, or 0 when no size is set yet.
                bnv.layoutParams.height = bnv.adView.adSize?.getHeightInPixels(this) ?: 0
            }
        } else {
            (findViewCached(R.id.banner_loading_wrapper) as LoadingAnimationWrapper).visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start to re-sync the views with the current permission. The result is
        // discarded, so videos are never loaded from here.
        hasStoragePermission()
    }

    /**
     * When READ_EXTERNAL_STORAGE is granted, shows the content and hides the no-permission view.
     * When it is not, does the reverse.
     */
    fun hasStoragePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            (findViewCached(
                R.id.no_permission_view
            ) as NoStoragePermissionView).visibility = View.GONE
            (findViewCached(R.id.cl_content) as ConstraintLayout).visibility = View.VISIBLE
            true
        } else {
            (findViewCached(
                R.id.no_permission_view
            ) as NoStoragePermissionView).visibility = View.VISIBLE
            (findViewCached(R.id.cl_content) as ConstraintLayout).visibility = View.GONE
            false
        }
    }

    /**
     * Maps the key after "GridFragment-" to its grid fragment. gridFragments exposes this same
     * map.
     */
    val fragmentMap: HashMap<String, Fragment?> = hashMapOf()
    val gridFragments get() = fragmentMap
    /**
     * Binds anew on each access from the root's first child, so every call returns a new binding
     * object.
     */
    val binding get() = ActivityVideoBrowseBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** Makes the album tabs again from their titles. */
    fun refreshTabs() = binding.tlCategory.notifyDataSetChanged()

    /** A tapped video is cast (the connect screen first, with no TV connected) and its player opens, its album as the player's list. */
    override fun onGridItemClick(item: BaseItem) {
        if (MediaCastViewModel.castMediaItem(this, item as VideoItem)) {
            // The playlist is the item list at the pager's current page index, and it is set only
            // when castMediaItem returned true.
            viewModel.mediaGroup?.let { CastController.castController.setPlaylist(it.getItemLists()[binding.vpFragments.currentItem]) }
            VideoAudioPlayActivity.start(this, item)
        }
    }
    /**
     * Keyed by view resource id and filled by findViewCached.
     */
    var viewCache: MutableMap<Int, View?> = mutableMapOf()

}
