/*
 * Runs the remote-control screen. onCreate binds the button listeners, attaches three observers to
 * the view model's live data, then fills the device header and the banner. Key presses go through
 * onRemoteButton, which must pass a feature check, a group check and a support check before a key
 * is sent. updateDeviceInfo switches between the remote pad and a not-supported panel, and
 * onResume runs it again and rechecks the pro icon.
 */
package com.dalvevan.chromecast.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityRemoteBinding
import com.dalvevan.chromecast.ui.view.LoadingDialog2
import com.dalvevan.chromecast.ui.view.RemindDialog
import adconfig.AdConfig
import adconfig.adsHidden
import adconfig.bannerLoader
import adconfig.bannerReady
import adconfig.load
import analytics.Analytics
import device.DeviceFeature
import device.DeviceManager
import remote.AdPlacement
import remote.BackClickListener
import remote.BannerAdListener
import remote.CancelListener
import remote.ConfirmListener
import remote.DeviceClickListener
import remote.DeviceObserver
import remote.DismissListener
import remote.DownloadClickListener
import remote.HomeClickListener
import remote.ProClickListener
import remote.RemotePadClickListener
import remote.StateObserver
import remote.SupportObserver
import pro.ProHelper
import viewmodel.RemoteViewModel
import permission.PermissionChecker
import listeners.PowerClickListener
import listeners.RemoteBackClickListener
import cast.DeviceType
import clicks.ClickBinder

class RemoteActivity : LightStatusBarBindingActivity<ActivityRemoteBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Builds the retry dialog. The description is two strings joined by a newline. Both button
         * listeners get the activity, and the dialog is shown on that activity's fragment manager.
         */
        @JvmStatic
        fun showRetryDialog(activity: RemoteActivity) {
            RemindDialog().apply {
                title = activity.getString(R.string.retry_title)
                setDescription(activity.getString(R.string.retry_summary1) + "\n" + activity.getString(R.string.retry_summary2))
                tip = activity.getString(R.string.not_supported_remote_tip)
                cancelText = activity.getString(R.string.cancel)
                confirmText = activity.getString(R.string.retry)
                onCancel = CancelListener(activity)
                onConfirm = ConfirmListener(activity)
            }.show(activity.supportFragmentManager)
        }
    }

    /**
     * Created on first access. onCreate assigns onDismiss, so the dialog already exists once
     * creation has finished.
     */
    val loadingDialog: LoadingDialog2 by lazy { LoadingDialog2() }
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes and
     * is shared by anything that asks for it with this activity.
     */
    val remoteViewModel by lazy {
        ViewModelProvider(this).get(RemoteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme attributes are applied before super.onCreate, so whatever the superclass sets up
        // during creation already sees them.
        applyThemeAttrs(R.attr.colorPageBg_windowTranslucentNavigation, R.attr.colorPageBg, R.attr.colorPageBg, R.attr.colorPrimary)
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so this fixed color replaces any navigation bar color chosen
        // earlier.
        window.navigationBarColor = Color.parseColor("#FAFBFC")
        binding.ivBack.setOnClickListener(BackClickListener(this, 0))
        binding.ivPro.run {
            // Hidden when the user is already pro or the pro feature is not visible. onResume
            // repeats the same test so the icon updates when the user returns.
            visibility =
                if (ProHelper.isPro() || !ProHelper.isProFeatureVisible()) View.GONE else View.VISIBLE
            ClickBinder.bindListener(this, ProClickListener(this@RemoteActivity))
        }
        binding.clDevice.run { ClickBinder.bindListener(this, DeviceClickListener(this@RemoteActivity)) }

        binding.ivRemotePower.setOnClickListener(PowerClickListener(this, 1))
        binding.remotePad.setOnClickListener(RemotePadClickListener(this))
        binding.ivRemoteBack.setOnClickListener(RemoteBackClickListener(this, 1))
        binding.ivRemoteHome.setOnClickListener(HomeClickListener(this, 0))

        ClickBinder.bindListener(binding.btnDownload, DownloadClickListener(this))
        loadingDialog.onDismiss = DismissListener(this)

        // Fills the header from DeviceManager right away, before the observers are attached.
        updateDeviceInfo()
        remoteViewModel.run {
            deviceLiveData.observe(this@RemoteActivity, DeviceObserver(this@RemoteActivity))
            supportLiveData.observe(this@RemoteActivity, SupportObserver(this@RemoteActivity))
            stateLiveData.observe(this@RemoteActivity, StateObserver(this@RemoteActivity, 1))
        }
        // The banner is requested only at creation; onResume does not reload it.
        updateBanner()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent("remote_page_display", null)
        updateDeviceInfo()
        binding.ivPro.visibility =
            if (ProHelper.isPro() || !ProHelper.isProFeatureVisible()) View.GONE else View.VISIBLE
    }


    /**
     * Each gate returns early on failure: the feature permission, then the group check (which logs
     * the click with the key's source name), then device support.
     */
    fun onRemoteButton(keyCode: Int) {
        if (!PermissionChecker.check(this, DeviceFeature.REMOTE)) return
        if (!PermissionChecker.checkGroup(this, "remote")) {
            Analytics.logEvent(
                "user_click_remote_button",
                bundleOf(
                    "user_status" to "pro",
                    "source" to RemoteViewModel.sourceName(keyCode)
                )
            )
            return
        }
        if (RemoteViewModel.isSupported()) {
            // Send the key press followed by its release
            remoteViewModel.sendKey(keyCode, 0)
            remoteViewModel.sendKey(keyCode, 1)
            return
        }
        // On an unsupported device no key is sent. The event is logged and a dialog with only a
        // confirm button is shown.
        Analytics.logEvent("remote_unsupport", null)
        RemindDialog().apply {
            heading = getString(R.string.not_supported_remote)
            tip = getString(R.string.not_supported_remote_tip)
            confirmText = getString(R.string.dialog_fetch_failed_ok)
        }.show(supportFragmentManager)
    }

    /**
     * A null device shows the pad; otherwise only a CHROMECAST type does. For example, a device of
     * any other type shows the not-supported panel, and its name still appears in the header.
     */
    fun updateDeviceInfo() {
        val currentDevice = DeviceManager.currentDevice()
        binding.tvDeviceName.text = currentDevice?.name ?: getString(R.string.device_name_default)
        if (currentDevice == null) {
            binding.clRemoteContainer.visibility = View.VISIBLE
            binding.clRemoteNoSupport.visibility = View.GONE
        } else {
            val support = currentDevice.type == DeviceType.CHROMECAST
            binding.clRemoteContainer.visibility = if (support) View.VISIBLE else View.GONE
            binding.clRemoteNoSupport.visibility = if (support) View.GONE else View.VISIBLE
        }
    }

    /**
     * All three flags must be true. If bannerLoader is null, the wrapper is still shown but no
     * load call is made.
     */
    fun updateBanner() {
        if (AdConfig.adsEnabled && !AdConfig.adsHidden && AdConfig.bannerReady) {
            binding.bannerLoadingWrapper.visibility = View.VISIBLE
            AdConfig.bannerLoader?.load(
                this,
                binding.bannerAdView,
                AdPlacement.BANNER,
                BannerAdListener(this),
                "YOUR_BANNER_PLACEMENT_ID"
            )
        } else {
            binding.bannerLoadingWrapper.visibility = View.GONE
        }
    }
}
