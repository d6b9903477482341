package app.roku

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.connectsdk.core.Util
import com.connectsdk.discovery.DiscoveryFilter
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommand
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription
import java.nio.charset.StandardCharsets
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A Roku TV reached over ECP (port 8060): the state its reply listeners, timers and poll keep
 * (device info, play state, duration and position in ms, commands waiting for a reply).
 */
class RokuService(serviceDescription: ServiceDescription?, serviceConfig: ServiceConfig?) :
    DeviceService(serviceDescription, serviceConfig) {

    var deviceState: HashMap<String, String>? = null

    /** The receiver's socket once open, and whether a connect to it is under way. */
    var webSocket: okhttp3.WebSocket? = null
    var connecting = false

    /** The receiver's play-state channel (port 9233), the media type cast last and whether it plays. */
    var connection: ReceiverConnection? = null
    var currentMediaType: String? = null
    var mediaActive = false

    /** Drops the play-state channel: its socket is closed and its reader thread interrupted. */
    fun cancelConnection() {
        val c = connection ?: return
        connection = null
        try { c.socket?.close() } catch (e: Exception) { }
        c.thread?.interrupt()
    }

    fun resetMediaState() {
        currentMediaType = null
        mediaActive = false
    }

    class ReceiverConnection(val service: RokuService) {
        var socket: java.net.Socket? = null
        var thread: Thread? = null
    }

    /** A media launch sent to the receiver: the caller's listener, the media type and the payload sent. */
    class MediaRequest(val listener: Any?, val mediaType: String?, val payload: Any?)

    /** The media-player poll, posted on [handler] while something plays. */
    var fetchRunnable: Runnable? = null
    val handler = Handler(Looper.getMainLooper())

    var duration: Long = 0
    var position: Long = 0

    /** The play commands sent since the media was launched ("play", "pause", ...). */
    val playStateHistory: MutableList<String> = CopyOnWriteArrayList()

    val playStateListeners: MutableList<MediaControl.PlayStateListener> = CopyOnWriteArrayList()

    /** The timer task that checks the cast started. */
    var pollTask: TimerTask? = null

    val sentCommands = ConcurrentHashMap<String, ServiceCommand<*>>()
    val timeoutTimers = ConcurrentHashMap<String, TimerTask>()

    fun stopFetchRunnable(reason: String) {
        fetchRunnable?.let { handler.removeCallbacks(it) }
        fetchRunnable = null
        Log.d(TAG, "stopFetchRunnable$reason")
    }

    fun notifyPlayState(status: MediaControl.PlayStateStatus) {
        for (listener in playStateListeners) {
            Util.postSuccess(listener, status)
        }
    }

    /** Asks the TV's media player for its state (ECP query/media-player); the parsed reply goes to [listener]. */
    fun queryMediaPlayer(listener: com.connectsdk.service.capability.listeners.ResponseListener<Any?>) {
        val target = "http://${serviceDescription.ipAddress}:${serviceDescription.port}/query/media-player"
        ServiceCommand<Any?>(this, target, null, MediaInfoListener(listener, target, this)).send()
    }

    fun cancelPollTask() {
        pollTask?.cancel()
        pollTask = null
    }

    fun removeTimeoutTimer(commandID: String) {
        timeoutTimers.remove(commandID)?.cancel()
    }

    /** A receiver reply: the command waiting under its response-id gets the whole message. */
    fun onResponse(response: String, json: org.json.JSONObject) {
        val commandID = json.optString("response-id")
        removeTimeoutTimer(commandID)
        val command = sentCommands.remove(commandID) ?: return
        @Suppress("UNCHECKED_CAST")
        (command.getResponseListener() as com.connectsdk.service.capability.listeners.ResponseListener<Any?>?)?.onSuccess(json)
    }

    /** A receiver notification; the play state comes from the poll, so it is only logged. */
    fun onNotify(notify: String, json: org.json.JSONObject) {
        Log.d(TAG, "notify $notify")
    }

    companion object {
        private const val TAG = "RokuService"

        /** The receiver channel's app id on the TV, once known. */
        @JvmStatic
        var receiverAppId: String? = null

        /** What the SSDP search asks for: Roku's external control protocol. */
        @JvmStatic
        fun discoveryFilter(): DiscoveryFilter = DiscoveryFilter("Roku", "roku:ecp")

        /** A reply's body as bytes: text in UTF-8, bytes as they came, anything else none. */
        @JvmStatic
        fun toResponseBytes(service: RokuService, reply: Any?): ByteArray? = when (reply) {
            is ByteArray -> reply
            is String -> reply.toByteArray(StandardCharsets.UTF_8)
            else -> null
        }

        /** The reply to [cmd] (asked of [target]) as the listeners read it. */
        @JvmStatic
        fun attMatchResponse(service: RokuService, reply: Any?, cmd: String, target: String?): Any? = reply

        /** ECP times read "12345 ms"; a missing or unreadable time is 0. */
        @JvmStatic
        fun parseTime(time: String?): Long =
            time?.trim()?.removeSuffix("ms")?.trim()?.toLongOrNull() ?: 0L
    }
}
