package com.dalvevan.chromecast

import android.app.Application
import android.content.Context

import app.ads2.AdConfigFetchListener
import app.ads2.AdPurchaseListener
import app.ads2.ConsentManager
import app.analytics2.AdjustTracker
import app.billing.FetchResultListener
import app.billing.IapEventDispatcher
import app.billing.SubscriptionManager
import app.stream2.CastStreamServer
import app.ui6.Preferences
import network.NetworkMonitor
import remote.common.utils.DeviceUtils
import remote.market.config.ConfigManager
import remote.market.iap.IAPManager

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
        ConsentManager.initialize(this)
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
    }

    override fun onTerminate() {
        streamServer.server.stop()
        super.onTerminate()
    }

    /** Start-up that waits for the user's consent. */
    fun initialize() {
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
