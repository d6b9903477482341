package com.dalvevan.chromecast.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdManager
import app.channel.BrowseStateObserver
import config.AppFeatureFlags
import app.cast.viewmodel.ImageBrowseViewModel
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityImageBrowseBinding

/** The photo album screen that the home's Photo tool opens: the phone's photos, one grid per album. */
class ImageBrowseActivity : ChromecastBaseBindingActivity<ActivityImageBrowseBinding>() {

    /** The album grids by album name. */
    val gridFragments = HashMap<String, Fragment>()

    private val browseViewModel: ImageBrowseViewModel by lazy {
        ViewModelProvider(this).get(ImageBrowseViewModel::class.java)
    }

    fun getViewModel(): ImageBrowseViewModel = browseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setActivityAnimations(R.anim.slide_x_1_0, R.anim.slide_x_0_0, R.anim.slide_x_0_0, R.anim.slide_x_0_1)
        super.onCreate(savedInstanceState)
        binding.titleView.leftImg.setOnClickListener { onBackPressed() }
        browseViewModel.library.observe(this, BrowseStateObserver(this, 4))
        // As on the video album: without the permission nothing is read, and a grant made later
        // shows the photos when the screen is opened again.
        if (hasStoragePermission()) {
            browseViewModel.loadImages()
        }
    }

    override fun onStart() {
        super.onStart()
        hasStoragePermission()
    }

    /** The title's right image shows only while there are photos. */
    fun updateRightImageVisibility() {
        binding.titleView.rightImg.visibility = if (binding.llNoPhotos.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** The album's banner, while ads are on and the photo album's banner is enabled. */
    fun setupBannerAd() {
        val show = AdManager.adsEnabled && !AdManager.adsDisabledFlag && AdManager.photoAlbumBannerEnabled
        binding.bannerLoadingWrapper.visibility = if (show) View.VISIBLE else View.GONE
        if (show) AppFeatureFlags.bannerAdLoader.load(binding.bannerAdView.adView) { binding.bannerLoadingWrapper.stopAnimation() }
    }

    fun hasStoragePermission(): Boolean {
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        binding.noPermissionView.visibility = if (granted) View.GONE else View.VISIBLE
        binding.clContent.visibility = if (granted) View.VISIBLE else View.GONE
        return granted
    }
}
