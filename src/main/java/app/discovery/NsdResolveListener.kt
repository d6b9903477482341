/*
 * Turns a resolved DNS-SD service into an AirplayDevice for the controller's remote controller, or
 * logs the error code when resolving fails.
 */
package app.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import app.core.ParamDispatcher
import app.remote.DeviceType
import app.remote.discovery.AirplayDevice
import stringutil.StringUtils
import java.net.InetAddress

class NsdResolveListener(
    val controller: DnsSdController
) : NsdManager.ResolveListener {

    /**
     * 异常顺便打印下
     * */
    override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
        ParamDispatcher.logDebug(errorCode, "onResolveFailed errorCode=", "DNSSDController2")
    }

    override fun onServiceResolved(p1: NsdServiceInfo?) {
        p1 ?: return
        val name = p1.serviceName
        val inetAddress = InetAddress.getByName(p1.host.hostAddress)
        val port = p1.port
        val host = inetAddress.hostAddress
        Log.d("DNSSDController2", "onServiceResolved name: $name, ip: $host")
        // 不是IP 或者端口
        if (inetAddress.address.size != 4 || port <= 0 || host.isNullOrEmpty()) {
            return
        }
        val serviceType = p1.serviceType
        // A type containing androidtvremote2, in any case, means GOOGLE_TV; every other type,
        // including "_androidtvremote._tcp.", means ANDROID_TV.
        val type = if (StringUtils.containsIgnoreCase(serviceType, "androidtvremote2", true)) {
            DeviceType.GOOGLE_TV
        } else {
            DeviceType.ANDROID_TV
        }
        // host fills both address arguments; with no remoteController set, the device is
        // discarded.
        controller.remoteController?.onServiceFound(AirplayDevice(host, host, name, port, type))
    }
}
