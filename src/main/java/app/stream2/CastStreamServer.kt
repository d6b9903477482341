/*
 * Builds a StreamWebServer on the given port and keeps the port, the interceptor list and the base
 * URL that clients use to reach it.
 */
package app.stream2

import com.dalvevan.chromecast.ChromecastApp
import fi.iki.elonen.NanoHTTPD
import remote.common.utils.DeviceUtils
import java.util.concurrent.CopyOnWriteArrayList

class CastStreamServer(val app: ChromecastApp, port: Int) {
    val port: Int
    /**
     * StreamWebServer.serve checks these in list order after a registry match, and the first
     * non-null response is returned.
     */
    val responseInterceptors: CopyOnWriteArrayList<ResponseInterceptor> =
        CopyOnWriteArrayList<ResponseInterceptor>()
    val server: StreamWebServer

    init {
        this.port = port
        this.server = StreamWebServer(this, this.port)
    }

    fun buildBaseUrl(context: ChromecastApp): String {
        return "http://" + DeviceUtils.getIpAddress(context) + ":" + this.port
    }

    interface ResponseInterceptor {
        fun intercept(): NanoHTTPD.Response?
    }
}
