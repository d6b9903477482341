package remote.common.utils

import android.content.Context
import android.net.wifi.WifiManager
import java.io.IOException
import java.net.ServerSocket
import java.util.Locale

object DeviceUtils {

    /** The port the phone's servers try first, clear of the ports the TVs listen on. */
    const val defaultPort = 8089

    /** The phone's IPv4 address on the Wi-Fi network, as receivers on that network reach it. */
    @JvmStatic
    fun getIpAddress(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wifi.connectionInfo.ipAddress
        return String.format(
            Locale.US, "%d.%d.%d.%d",
            ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff
        )
    }

    /** The app's version code, as its package manager reads it. */
    @JvmStatic
    fun getVersionCode(context: Context): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /** The first port from the given one up that is free to listen on (0: any free port). */
    @JvmStatic
    fun getAvailablePort(port: Int): Int {
        var candidate = port
        while (true) {
            try {
                ServerSocket(candidate).use { return it.localPort }
            } catch (e: IOException) {
                candidate++
            }
        }
    }
}
