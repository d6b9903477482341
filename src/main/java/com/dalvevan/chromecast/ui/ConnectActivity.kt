/*
 * Lists the cast devices found on the network, lets the user pick one to connect to, and shows a
 * native ad card under the list. onCreate wires the click and pull-to-refresh listeners and fills
 * the list once from DeviceViewModel. It then observes the view model's network, connection,
 * device list and ad LiveData through observer objects built with this activity. Redraws go
 * through updateDeviceList, which switches between the no-Wi-Fi panel and the list and, when
 * connected, adds a trailing add row. Refreshes end through finishRefreshDelayed, and
 * refreshPending, pendingConnect and connectState are the public state that outside callers read
 * and set.
 */
package com.dalvevan.chromecast.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.cast.viewmodel.ConnectViewModel
import app.chromecast.handlers.ConnectActivityLambda
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c3.AdStateObserver
import c3.BaseActivity
import c3.ContactUsClickListener
import c3.DeviceItemComparator
import c3.ItemClickListener
import c3.LeftImgClickListener
import c3.NoWifiClickListener
import c3.TroubleshootClickListener
import c3.ViewModelObserver
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityConnectBinding
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.dalvevan.chromecast.ui.view.TitleView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.isEnableRefreshOrLoadMore
import com.scwang.smart.refresh.layout.mEnableRefresh
import com.scwang.smart.refresh.layout.mLastOpenTime
import com.scwang.smart.refresh.layout.setViceState
import com.scwang.smart.refresh.layout.constant.RefreshState
import e3.RefreshHeaderView
import g3.DeviceViewModel
import gd.RefreshAnimator
import devicelist.CastDeviceType
import devicelist.DeviceStatus
import m1.RefreshListener
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import t2.AnalyticsTracker
import t2.ConnectStateObserver
import t2.DeviceListObserver
import u2.AdCache
import u2.AdRequestCallback
import u2.AppFeatureFlags
import u2.adLoader
import ads.adsRemoved
import u2.connectNativeAdEnabled
import w2.NetworkObserver
import x2.DeviceItem
import x2.NetworkState
import java.util.ArrayList

class ConnectActivity : BaseActivity() {
    /**
     * Rows are DeviceItem entries for DeviceListViewHolder plus one String entry for
     * AddNewDeviceViewHolder, which is what updateDeviceList supplies.
     */
    private val adapter = BaseRcvAdapter(mapOf(DeviceListViewHolder::class.java to R.layout.view_device_item, AddNewDeviceViewHolder::class.java to R.layout.view_add_new_device))
    /**
     * finishRefreshDelayed clears this before it ends the refresh, so it never stays true after a
     * refresh has been closed.
     */
    var refreshPending: Boolean = false
    /**
     * The view model is scoped to this activity and created on first access, which is the
     * updateDeviceList call in onCreate.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(DeviceViewModel::class.java)
    }
    /**
     * The device that connectNow hands to viewModel.connect; while it is null, connectNow only
     * clears pendingConnect.
     */
    var connectState: DeviceItem? = null

    /** The QR flow's view model (a TV named by a QR link); made on first use. */
    val connectViewModel by lazy { ConnectActivityLambda(this, 0).invoke() as ConnectViewModel }

    /** A tapped TV waits to connect while another one is connecting. */
    var pendingConnect = false
    var connectingDialog: DialogFragment? = null
    var pinDialog: DialogFragment? = null

    /** Restarted each time native ad data arrives: the time the ad stays before it may change. */
    val countdownTimer = object : CountDownTimer(30_000L, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {}
    }
    /**
     * Ten-second search window with one-second ticks that do nothing; only onFinish acts.
     */
    val searchTimer = object : CountDownTimer(10 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        // Logs no_device for an empty list, otherwise search_device with the count (three TVs give
        // device_count 3), then closes the refresh header.
        override fun onFinish() {
            if (viewModel.deviceList().isEmpty()) {
                AnalyticsTracker.logEvent("no_device", null)
            } else {
                AnalyticsTracker.logEvent("search_device", bundleOf("device_count" to viewModel.deviceList().size))
            }
            finishRefreshDelayed()
        }
    }

    /**
     * Returns the same searchTimer instance each time, so callers that start or cancel it all
     * share one countdown.
     */
    fun controller() = searchTimer

    /** The ad card through a binding, as ConnectBindDataSuspend (another version's) reaches it. */
    val binding get() = ActivityConnectBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    override fun getLayoutId(): Int = R.layout.activity_connect

    override fun onCreate(savedInstanceState: Bundle?) {
        setTransitionAnim(R.anim.slide_y_1_0, R.anim.slide_y_0_0,
            R.anim.slide_y_0_0, R.anim.slide_y_0_1)
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_contact_us).setOnClickListener(ContactUsClickListener(this))
        findViewById<TextView>(R.id.tv_troubleshoot).setOnClickListener(TroubleshootClickListener(this))
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setRefreshHeader(
            RefreshHeaderView(this)
        )
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(RefreshListener(this))
        findViewById<ConstraintLayout>(R.id.cl_no_wifi).setOnClickListener(
            NoWifiClickListener(this)
        )
        findViewById<TitleView>(R.id.title_view).leftImg.setOnClickListener(
            LeftImgClickListener(this)
        )
        adapter.setOnItemClickListener(ItemClickListener(this))
        findViewById<RecyclerView>(R.id.rv_devicelist).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_devicelist).layoutManager = LinearLayoutManager(this)
        // Draws whatever devices the view model already holds before any observer is attached, so
        // the list is not blank until the first LiveData update.
        updateDeviceList(viewModel.deviceList())
        adapter.setItemComparator(DeviceItemComparator.INSTANCE)
        viewModel.wifiConnected.observe(this, NetworkObserver(this))
        // Seeds wifiConnected with the current network state; LiveData delivers it to
        // NetworkObserver once the activity becomes active.
        viewModel.wifiConnected.value = NetworkState.connected
        viewModel.connectStatus.observe(this, ConnectStateObserver(this))
        viewModel.deviceListData.observe(this, DeviceListObserver(this))
        viewModel.adData.observe(this, AdStateObserver(this))
        viewModel.adLoaded.observe(this, ViewModelObserver(this))
        // The ad card is kept only when ads are enabled, not removed and enabled for this screen;
        // otherwise it is hidden.
        if (AppFeatureFlags.adsEnabled && !AppFeatureFlags.adsRemoved && AppFeatureFlags.connectNativeAdEnabled) {
            if (NetworkState.connected) {
                // A native ad already cached from an earlier load is shown at once.
                AdCache.nativeAd?.let {
                    bindNativeAd(it)
                }
                if (AppFeatureFlags.adsEnabled && !AppFeatureFlags.adsRemoved && AppFeatureFlags.connectNativeAdEnabled && !AdCache.nativeAdRequested) {
                    // The flag is set before load starts, so a second visit to this screen does
                    // not issue another request while one is under way or done.
                    AdCache.nativeAdRequested = true
                    AppFeatureFlags.adLoader.load(this, 1, AdRequestCallback.INSTANCE)
                }
            } else {
                // Without a network no ad can load, so the card is hidden.
                findViewById<CardView>(R.id.cv_native_ad).visibility = View.GONE
            }
        } else {
            findViewById<CardView>(R.id.cv_native_ad).visibility = View.GONE
        }
        // Auto-refresh on open runs only when the layout is in RefreshState.None and
        // isEnableRefreshOrLoadMore(mEnableRefresh) holds; the vice state becomes Refreshing before the animator runs.
        if (findViewById<SmartRefreshLayout>(R.id.refresh_layout).state == RefreshState.None &&
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).isEnableRefreshOrLoadMore(findViewById<SmartRefreshLayout>(R.id.refresh_layout).mEnableRefresh)) {
            val animatorObj = RefreshAnimator(findViewById<SmartRefreshLayout>(R.id.refresh_layout), 1.0f, 1, false)
            val state = RefreshState.Refreshing
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).setViceState(state)
            animatorObj.run()
        }
    }

    /**
     * Closes any refresh still running and clears refreshPending when the screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        finishRefreshDelayed()
    }

    /**
     * With a null ad nothing changes and the loading animation keeps running.
     */
    fun bindNativeAd(nativeAd: NativeAd?) {
        if (nativeAd == null) {
            return
        }
        // Stops the loading placeholder and clears the grey backgrounds by setting color 0, which
        // is fully transparent.
        findViewById<LoadingAnimationWrapper>(R.id.native_loading_wrapper).stopAnimation()
        findViewById<ImageView>(R.id.iv_ad_icon).setBackgroundColor(0)
        findViewById<TextView>(R.id.tv_ad_title).setBackgroundColor(0)
        findViewById<TextView>(R.id.tv_ad_content).setBackgroundColor(0)
        // The ad icon is preferred; without one the first ad image fills the same ImageView and is
        // registered as the image view, and with neither the view keeps its current drawable.
        if (nativeAd.icon != null) {
            findViewById<ImageView>(R.id.iv_ad_icon).setImageDrawable((nativeAd.icon)?.drawable
            )
            findViewById<NativeAdView>(R.id.native_ad).setIconView(findViewById<ImageView>(R.id.iv_ad_icon))
        } else if (nativeAd.images.size > 0) {
            findViewById<ImageView>(R.id.iv_ad_icon).setImageDrawable(nativeAd.images[0].drawable)
            findViewById<NativeAdView>(R.id.native_ad).setImageView(findViewById<ImageView>(R.id.iv_ad_icon))
        }
        findViewById<MediaView>(R.id.v_media).setMediaContent(nativeAd.mediaContent)
        findViewById<NativeAdView>(R.id.native_ad).setMediaView(findViewById<MediaView>(R.id.v_media))
        findViewById<TextView>(R.id.tv_ad_title).text = nativeAd.headline
        findViewById<NativeAdView>(R.id.native_ad).setHeadlineView(findViewById<TextView>(R.id.tv_ad_title))
        findViewById<TextView>(R.id.tv_ad_content).text = nativeAd.body
        findViewById<NativeAdView>(R.id.native_ad).setBodyView(findViewById<TextView>(R.id.tv_ad_content))
        // tv_download is registered as the call-to-action view, but its text is not set here.
        findViewById<NativeAdView>(R.id.native_ad).setCallToActionView(findViewById<TextView>(R.id.tv_download))
        // Bound last, once every asset view has been registered on the NativeAdView.
        findViewById<NativeAdView>(R.id.native_ad).setNativeAd(nativeAd)
    }

    /**
     * Clears refreshPending and closes the header as a success, so that it stays open at least 300
     * ms after mLastOpenTime.
     */
    fun finishRefreshDelayed() {
        refreshPending = false
        val refreshLayoutObj = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val time = System.currentTimeMillis()
        // Delay is what remains of 300 ms since mLastOpenTime: 120 ms elapsed gives 180, 500 ms elapsed gives
        // 0.
        val delayMillis = Math.max(0, 300 - (time - refreshLayoutObj.mLastOpenTime)
            .toInt())
        // The min caps the delay at 300 when mLastOpenTime lies ahead of now; the delay is then shifted into
        // the upper 16 bits, e.g. 180 shl 16 = 11796480.
        refreshLayoutObj.finishRefresh(Math.min(delayMillis, 300) shl 16,
            true, java.lang.Boolean.FALSE)
    }

    /** Connects the TV tapped last, which waited for the one connecting before. */
    fun connectNow() {
        // Cleared first, so the connection about to start is no longer marked as waiting.
        pendingConnect = false
        connectState?.let { viewModel.connect(it) }
    }

    /**
     * Both two-argument forms end in the one-argument updateDeviceList, so callers get the same
     * redraw whichever one they use.
     */
    fun updateDevices(deviceList: List<DeviceItem>, animate: Boolean) = updateDeviceList(deviceList)

    fun updateDeviceList(deviceList: List<DeviceItem>, animate: Boolean) = updateDeviceList(deviceList)

    /** Redraws the rows, whose icons show each TV's state. */
    fun updateState() = updateDeviceList(viewModel.deviceList())

    /**
     * Offline shows only the no-Wi-Fi panel; online shows the list, ad card and no-device panel
     * and refills the adapter.
     */
    fun updateDeviceList(deviceList: List<DeviceItem>) {
        if (!NetworkState.connected) {
            findViewById<ConstraintLayout>(R.id.cl_no_wifi).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
            findViewById<CardView>(R.id.cv_native_ad).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_no_device).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_no_wifi).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
            findViewById<CardView>(R.id.cv_native_ad).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_no_device).visibility = View.VISIBLE
            // A new list each call: the devices in order and then the add string, so two devices
            // give three rows with the add row last.
            adapter.setDatas(ArrayList<Any>().apply {
                clear()
                addAll(deviceList)
                add("add")
            })
        }
    }

    /**
     * Shows one device row, with the icon, the selected state of the name and a progress mark that
     * follow the device's status.
     */
    class DeviceListViewHolder(itemView: View) : BaseViewHolder<DeviceItem>(itemView) {
        override fun bindView(data: DeviceItem) {
            // The first row hides its divider so the list has no line above its top item.
            if (layoutPosition == ZERO_INDEX) {
                itemView.findViewById<View>(R.id.divider).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            }
            // CONNECTED shows a check, CONNECTING the loading drawable, and any other status the
            // disconnected icon with the progress mark hidden.
            when (data.deviceStatus) {
                DeviceStatus.CONNECTED -> {
                    itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_device_connected)
                    itemView.findViewById<TextView>(R.id.tv_device_name).isSelected = true
                    itemView.findViewById<ImageView>(R.id.iv_progress).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.iv_progress).setImageResource(R.drawable.icon_check)
                }
                DeviceStatus.CONNECTING -> {
                    itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_device_connecting)
                    itemView.findViewById<TextView>(R.id.tv_device_name).isSelected = true
                    itemView.findViewById<ImageView>(R.id.iv_progress).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.iv_progress).setImageResource(R.drawable.animate_loading)
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_device_disconnect)
                    itemView.findViewById<TextView>(R.id.tv_device_name).isSelected = false
                    itemView.findViewById<ImageView>(R.id.iv_progress).visibility = View.GONE
                }
            }
            // The name is set after the status branch, so it is updated for every status.
            itemView.findViewById<TextView>(R.id.tv_device_name).text = data.name
        }
    }

    /**
     * Everything this row shows comes from view_add_new_device, so binding has nothing to set.
     */
    class AddNewDeviceViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        override fun bindView(data: String) {
        }
    }

    companion object {
        /**
         * The layout position of the first row, the only row that hides its divider.
         */
        const val ZERO_INDEX = 0
        const val REQUEST_CODE = 1000

        /** Opens this screen; type is what the user means to do once a TV is connected. */
        @JvmStatic
        fun start(context: Context, type: CastDeviceType) {
            context.startActivity(Intent(context, ConnectActivity::class.java))
        }
    }
}
