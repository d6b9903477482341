/*
 * Discovers Android TV and Google TV remote services over DNS-SD with NsdManager and hands each
 * accepted service to an executor. initialize must run first, to obtain the NsdManager and
 * register for foreground changes. startDiscovery then starts two discoveries, each with its own
 * listener. Each time the app comes to the foreground a one-second timer starts; when it finishes,
 * both discoveries are stopped and notifyDevicesChanged queues work on the same executor, while
 * going to the background cancels the timer. setDevices replaces the contents of
 * discoveredDevices.
 */
package app.discovery

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.CountDownTimer
import android.util.Log
import app.dispatch2.RunnableTask
import app.remote.DeviceType
import stringutil.StringUtils
import app.ui7.ActivityTracker
import com.adjust.sdk.OooOOoo_2
import com.dalvevan.android_tv.AndroidTVRemoteController
import java.util.concurrent.Executors

class DnsSdController : ActivityTracker.ForegroundListener {

    var nsdManager: NsdManager? = null
    var remoteController: AndroidTVRemoteController? = null
        private set
    val discoveredDevices = ArrayList<DeviceType>()
    val executor = Executors.newCachedThreadPool()

    fun initialize(context: Context) {
        // A missing service leaves nsdManager null, which turns every later call on it into a
        // no-op.
        nsdManager = context.getSystemService(Context.NSD_SERVICE) as? NsdManager
        ActivityTracker.addListener(this)
    }

    fun setRemoteController(controller: AndroidTVRemoteController) {
        remoteController = controller
    }

    /** Starts both discoveries: the Android TV remote's service and Google TV's (remote v2). */
    fun startDiscovery() {
        nsdManager?.discoverServices("_androidtvremote._tcp.", NsdManager.PROTOCOL_DNS_SD, androidTvListener)
        nsdManager?.discoverServices("_androidtvremote2._tcp.", NsdManager.PROTOCOL_DNS_SD, googleTvListener)
    }

    override fun onForeground() {
        stopTimer.start()
    }

    override fun onBackground() {
        stopTimer.cancel()
    }

    // Stops both discoveries once the timer runs out, then reports the devices.
    val stopTimer = object : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            try {
                // Stopping a listener that is not discovering throws, hence the catch;
                // notifyDevicesChanged still runs either way.
                nsdManager?.stopServiceDiscovery(androidTvListener)
                nsdManager?.stopServiceDiscovery(googleTvListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            notifyDevicesChanged()
        }
    }

    val androidTvListener: NsdDiscoveryAdapter = object : NsdDiscoveryAdapter {
        override fun onServiceFound(info: NsdServiceInfo?) {
            Log.d("DNSSDController2", "onServiceFound info=$info")
            info ?: return
            val serviceType = info.serviceType
            // The match is a case-insensitive substring test, so "_androidtvremote2._tcp." passes
            // here as well; a null type is accepted too.
            if (serviceType == null || StringUtils.containsIgnoreCase(serviceType, "androidtvremote", true)) {
                executor.submit(OooOOoo_2(8, this@DnsSdController, info))
            }
        }

        override fun onServiceLost(info: NsdServiceInfo?) {
            Log.d("DNSSDController2", "onServiceLost info=$info")
        }
    }

    val googleTvListener: NsdDiscoveryAdapter = object : NsdDiscoveryAdapter {
        override fun onServiceFound(info: NsdServiceInfo?) {
            Log.d("DNSSDController2", "onServiceFound info=$info")
            info ?: return
            val serviceType = info.serviceType
            if (serviceType == null || StringUtils.containsIgnoreCase(serviceType, "androidtvremote2", true)) {
                executor.submit(OooOOoo_2(8, this@DnsSdController, info))
            }
        }

        override fun onServiceLost(info: NsdServiceInfo?) {
            Log.d("DNSSDController2", "onServiceLost info=$info")
        }
    }

    fun notifyDevicesChanged() {
        executor.submit(RunnableTask(14, this))
    }

    fun setDevices(devices: List<DeviceType>) {
        val localDevices = discoveredDevices
        localDevices.clear()
        localDevices.addAll(devices)
    }
}
