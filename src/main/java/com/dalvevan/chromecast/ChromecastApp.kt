package com.dalvevan.chromecast

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import app.ads2.AdConfigFetchListener
import app.ads2.AdPurchaseListener
import app.ads2.ConsentManager
import app.analytics2.AdjustTracker
import app.billing.FetchResultListener
import app.billing.IapEventDispatcher
import app.billing.SubscriptionManager
import app.cast.init.CastInitializer
import app.cast.init.DeviceControlManager
import app.cast.firetv.FireTvCastListener
import app.cast2.CastSessionManager
import app.cast3.CastManager
import app.connectsdk.ConnectSdkControl
import app.connectsdk.DiscoveryStarter
import app.remote.DeviceType
import app.remote.discovery.AirplayController2
import com.dalvevan.android_tv.AndroidTVRemoteController
import app.roku.BraviaService
import app.roku.DlnaService
import app.roku.LegacySamsungService
import app.roku.NetCastService
import app.roku.RokuService
import app.roku.TvService
import app.roku.WebOsService
import app.stream2.CastStreamServer
import app.ui6.Preferences
import com.common.impl.amazon.FireTvController
import com.google.android.gms.cast.CastMediaControlIntent
import iot.discovery.IotDiscovery
import localcast.LocalMediaSession
import network.NetworkMonitor
import remote.common.utils.DeviceUtils
import remote.market.config.ConfigManager
import remote.market.iap.IAPManager
import valnovex.CastMediaSession
import ads.MediationConfig

/**
 * The Application. Its callers reach it under several spellings (instance, getInstance(),
 * context, appContext, getApp(), get(), ...): all of them return the one running instance.
 */
class ChromecastApp : Application() {

    /** The app's own preferences ("guide_page_complete" and the like). */
    @JvmField
    var prefs: Preferences? = null

    /** The local media server the TVs fetch the phone's photos, videos and audio from. */
    lateinit var streamServer: CastStreamServer

    /** When the process started, in milliseconds. */
    var startTime: Long = 0L

    override fun onCreate() {
        super.onCreate()
        startTime = System.currentTimeMillis()
        instance = this
        prefs = Preferences(this, "chromecast_app")
        app.frame2.AnalyticsUtils.spUtils = prefs!!
        // The started and resumed screens, which the cast paths open their screens and dialogs from.
        registerActivityLifecycleCallbacks(app.ui7.ActivityLifecycleTracker())
        ConsentManager.initialize(this)
        MediationConfig.init(this)
        AdjustTracker.initAdjust(this)
        NetworkMonitor.startMonitoring(this)
        ConfigManager.addFetchListener(FetchResultListener())
        ConfigManager.addFetchListener(AdConfigFetchListener())
        SubscriptionManager.listeners.add(AdPurchaseListener())
        ConfigManager.fetch()
        IAPManager.listener = IapEventDispatcher()
        IAPManager.init(this)
        streamServer = CastStreamServer(this, DeviceUtils.getAvailablePort(DeviceUtils.defaultPort))
        streamServer.server.start()
        initialize()
        // Once per install: the Android version bucket and the returning-install marker, off the main thread.
        Thread { app.frame2.InstallCheckCoroutine(this).run() }.start()
    }

    override fun onTerminate() {
        streamServer.server.stop()
        super.onTerminate()
    }

    /**
     * The TV drivers join DeviceControlManager, which hands their finds to DeviceRegistry and the
     * screens, and each starts its search. Runs once per process.
     */
    fun initialize() {
        val manager = DeviceControlManager
        // Once per process: the drivers stay registered with the manager.
        if (manager.drivers.isNotEmpty()) return
        manager.mainHandler = Handler(Looper.getMainLooper())
        NetworkMonitor.addListener(manager.connectivityListener)
        FireTvController.setFireTvListener(manager.fireTvListener)
        AirplayController2.addListener(manager.connectSdkListener)
        ConnectSdkControl.eventListener = manager.eventHandler
        val androidTv = AndroidTVRemoteController.instance
        androidTv.addListener(manager.connectSdkListener)
        // The brands Connect SDK's services drive, each with the service class that finds it. VIZIO
        // (no service class in the tree), HISENSE (its filter takes every media renderer) and
        // OTHER_TIZEN (its filter takes every DIAL device) stay out.
        val connectSdkTypes = listOf(
            DeviceType.LG_WEBOS, DeviceType.LG_NetCAST, DeviceType.SAMSUNG_LEGACY, DeviceType.SAMSUNG_TIZEN,
            DeviceType.DLNA, DeviceType.ROKU, DeviceType.SONY_LEGACY
        )
        val serviceClasses = listOf(
            WebOsService::class.java, NetCastService::class.java, LegacySamsungService::class.java,
            TvService::class.java, DlnaService::class.java, RokuService::class.java, BraviaService::class.java
        )
        ConnectSdkControl.supportBrand.addAll(connectSdkTypes)
        listOf(FireTvController, AirplayController2, ConnectSdkControl, CastManager, androidTv).forEach(manager::registerDriver)
        FireTvController.init(this)
        AirplayController2.startDiscovery(this, listOf(DeviceType.APPLE))
        androidTv.discovery.apply { initialize(this@ChromecastApp); setRemoteController(androidTv); startDiscovery() }
        ConnectSdkControl.controlThread.start()
        Handler(ConnectSdkControl.controlThread.looper).post(
            DiscoveryStarter(this, ArrayList<Any?>(connectSdkTypes), ArrayList<Any?>(serviceClasses))
        )
        CastInitializer(this, CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).run()
        // The session handlers take the media server and report their sessions through PlaybackTracker
        // to the cast player, which CastController sets up first.
        app.cast.controller.CastController.getPlayer()
        listOf(app.cast.media.CastManager, CastSessionManager, CastMediaSession, FireTvCastListener, LocalMediaSession)
            .forEach { it.setStreamWebServer(streamServer) }
        IotDiscovery.init(this)
        IotDiscovery.start()
    }

    companion object {

        @get:JvmName("instanceValue")
        lateinit var instance: ChromecastApp

        val INSTANCE: Companion get() = this

        @get:JvmName("contextValue")
        val context: Context get() = instance

        @get:JvmName("appContextValue")
        val appContext: Context get() = instance

        fun getInstance(): ChromecastApp = instance

        fun instance(): ChromecastApp = instance

        fun get(): ChromecastApp = instance

        fun getApp(): ChromecastApp = instance

        fun getContext(): Context = instance

        fun context(): Context = instance

        fun getAppContext(): Context = instance

        fun appContext(): Context = instance
    }
}
