/*
 * Shows the device's audio library as three swipeable lists (songs, albums and artists), with a
 * tab strip, a mini player and an optional banner ad. onCreate builds or restores the three list
 * fragments, hands them to a pager adapter and connects the tab strip, pager and view-model
 * observers. The library loads only when storage read permission is granted; otherwise a
 * no-permission view replaces the content. onSaveInstanceState saves the fragments under the same
 * keys that onCreate reads back.
 */
package com.dalvevan.chromecast.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import c3.BaseActivity
import c3.PageChangeListener
import c3.PlaybackObserver
import c3.TabSelectListener

import com.dalvevan.chromecast.R

import g3.AudioBrowseViewModel
import g3.LoadLibraryJob

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.android.synthetic.main.activity_audio_browse.*
import kotlinx.coroutines.launch

import t2.AnalyticsTracker
import t2.NavigateBackListener

import u2.AppFeatureFlags
import u2.audioBrowseBannerEnabled
import u2.bind
import u2.interstitialAdManager
import u2.load
import u2.musicAlbumAdEnabled

import ads.adsRemoved
import ads.bannerAdLoader

import app.chromecast.handlers.AudioBrowseDataObserver

import e3.MainPagerAdapter

class AudioBrowseActivity : BaseActivity() {
    override fun layoutResId(): Int = R.layout.activity_audio_browse

    /**
     * Tab data for the tab strip: b() returns the title, and a() and c() always return 0.
     */
    class TabEntry(private val title: String) : l5.a_2 {
        override fun a(): Int = 0
        override fun b(): String = title
        override fun c(): Int = 0
    }

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * survives configuration changes.
     */
    private val viewModel: AudioBrowseViewModel by lazy {
        ViewModelProvider(this).get(AudioBrowseViewModel::class.java)
    }

    lateinit var songListFragment: SongListFragment
    lateinit var albumListFragment: AlbumListFragment
    lateinit var artistListFragment: ArtistListFragment

    /**
     * The order of these titles must match the order of fragments, because tab i and page i are
     * meant to show the same list.
     */
    var tabTitleIds: ArrayList<Int> = arrayListOf(
        R.string.songs, R.string.albums, R.string.artists
    )

    /**
     * Holds exactly three fragments after onCreate, in the order songs, albums, artists;
     * onSaveInstanceState reads them by index 0 to 2.
     */
    val fragments = CopyOnWriteArrayList<Fragment>()

    /**
     * Reading this property also switches views: granted shows cl_content and hides
     * no_permission_view, and denied does the reverse.
     */
    val isStoragePermissionGranted: Boolean
        get() = if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            no_permission_view.visibility = View.GONE
            cl_content.visibility = View.VISIBLE
            true
        } else {
            no_permission_view.visibility = View.VISIBLE
            cl_content.visibility = View.GONE
            false
        }

    /** The ads state changed (its timestamp arrives): the banner loads or hides again. */
    fun onTimerTick() = loadBannerAd()

    /**
     * The banner shows only when ads are enabled, not removed, and the audio-browse banner flag is
     * on; otherwise its wrapper is hidden.
     */
    private fun loadBannerAd() {
        if (AppFeatureFlags.adsEnabled && !AppFeatureFlags.adsRemoved && AppFeatureFlags.audioBrowseBannerEnabled) {
            banner_loading_wrapper.visibility = View.VISIBLE
            AppFeatureFlags.bannerAdLoader.load(bannerAdView.adView) {
                banner_loading_wrapper.stopAnimation()
            }
            // A null adSize gives a height of 0, so the banner takes no space.
            bannerAdView.layoutParams.height = bannerAdView.adView.adSize?.getHeightInPixels(this) ?: 0
        } else {
            banner_loading_wrapper.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Transition animations are set before super.onCreate runs.
        setTransitionAnimations(R.anim.slide_x_1_0, R.anim.slide_x_0_0, R.anim.slide_x_0_0, R.anim.slide_x_0_1)
        super.onCreate(savedInstanceState)
        mini_player.attachActivity(this)

        // Keeps the list at the three entries added below, so the indexes used elsewhere stay
        // valid.
        fragments.clear()

        // After recreation, fragments stored under these keys are reused, and any key missing from
        // the bundle gets a new fragment.
        if (savedInstanceState != null) {
            songListFragment =
                (supportFragmentManager.getFragment(savedInstanceState, "SongListFragment") as SongListFragment?)
                    ?: SongListFragment()
            albumListFragment =
                (supportFragmentManager.getFragment(savedInstanceState, "AlbumListFragment") as AlbumListFragment?)
                    ?: AlbumListFragment()
            artistListFragment =
                (supportFragmentManager.getFragment(savedInstanceState, "ArtistListFragment") as ArtistListFragment?)
                    ?: ArtistListFragment()
        } else {
            songListFragment = SongListFragment()
            albumListFragment = AlbumListFragment()
            artistListFragment = ArtistListFragment()
        }

        fragments.add(songListFragment)
        fragments.add(albumListFragment)
        fragments.add(artistListFragment)

        bannerAdView.bind(this)
        vp_fragments.adapter = MainPagerAdapter(supportFragmentManager, fragments)

        val tabData = ArrayList<l5.a_2>()
        for (tabIdRes in tabTitleIds) {
            tabData.add(TabEntry(getString(tabIdRes)))
        }
        tl_category.setTabData(tabData)
        tl_category.setOnTabSelectListener(TabSelectListener(this))
        // Selecting a different tab first means the assignment to DEFAULT_TAB_INDEX is a real
        // change and not a repeat of the current tab.
        tl_category.currentTab = DEFAULT_TAB_INDEX + 1
        tl_category.currentTab = DEFAULT_TAB_INDEX

        vp_fragments.addOnPageChangeListener(PageChangeListener(this))
        title_view.leftImg.setOnClickListener(NavigateBackListener(this))

        loadBannerAd()

        viewModel.libraryLiveData.observe(this, AudioBrowseDataObserver(this))
        viewModel.albumIdLiveData.observe(this, PlaybackObserver(this))

        // Without permission, the library job and interstitial ad are skipped; onStart rechecks
        // permission but does not start the load.
        if (isStoragePermissionGranted) {
            viewModel.viewModelScope.launch(block = LoadLibraryJob(viewModel))

            if (AppFeatureFlags.adsEnabled && !AppFeatureFlags.adsRemoved && AppFeatureFlags.musicAlbumAdEnabled) {
                AnalyticsTracker.logEvent("music_album_user_trigger", null)
                AppFeatureFlags.interstitialAdManager.show(this)
            }
        }
    }

    override fun onDestroy() {
        // Detaches the mini player so it no longer references this activity.
        mini_player.attachActivity(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only fragments already added to the manager are saved, which avoids putFragment failing
        // on a detached fragment; keys match those read in onCreate.
        if (fragments[0].isAdded) supportFragmentManager.putFragment(outState, "SongListFragment", fragments[0])
        if (fragments[1].isAdded) supportFragmentManager.putFragment(outState, "AlbumListFragment", fragments[1])
        if (fragments[2].isAdded) supportFragmentManager.putFragment(outState, "ArtistListFragment", fragments[2])
    }

    override fun onStart() {
        super.onStart()
        isStoragePermissionGranted // Refreshes the permission-dependent views
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
