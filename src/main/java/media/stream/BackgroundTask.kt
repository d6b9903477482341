/*
 * Packs an integer selector and up to four untyped arguments into a Runnable, then on run() casts
 * them back and makes one call chosen by taskType. Type 0 fetches a live URL and hands the text to
 * a MediaListBuilder, and type 1 starts AirPlay. Type 2 writes a JSON request to a Roku receiver
 * socket, and types 3, 4 and all others forward to library calls. Each branch relies on the caller
 * putting the right types in the right slots, or run() throws ClassCastException.
 */
package media.stream

import android.content.Context
import app.core.AdUtils2
import app.roku.RokuService
import com.dalvevan.airplay_mirror_sender.AirPlayController
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.impl.d_2
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.inmobi.media.Ej
import com.inmobi.media.Lj
import com.inmobi.media.Mj
import com.inmobi.media.fk
import com.inmobi.media.yq
import com.vungle.ads.internal.downloader.l
import com.vungle.ads.internal.load.c
import com.vungle.ads.internal.load.i
import java.io.File
import java.io.OutputStream
import java.net.Socket
import java.nio.charset.StandardCharsets
import org.json.JSONObject

// Runs one of several deferred tasks, chosen by taskType, on the arguments it was built with.
class BackgroundTask : Runnable {
    val taskType: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(context: Context, deviceId: String?, url: String?, requestType: String?) {
        // Context goes into the fourth slot so branch 1 can pass the slots in the order
        // AirPlayController.start expects.
        taskType = 1
        firstArg = deviceId
        secondArg = url
        thirdArg = requestType
        fourthArg = context
    }

    // General form: the arguments are stored in the slots the task bodies read them from.
    constructor(secondArg: Any?, thirdArg: Any?, firstArg: Any?, fourthArg: Any?, taskType: Int) {
        // Parameters arrive as second, third, first, fourth; branches 3, 4 and else read the slots
        // in that same order, so arguments reach the call in constructor order.
        this.taskType = taskType
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.fourthArg = fourthArg
    }

    override fun run() {
        when (taskType) {
            0 -> {
                // A non-null cast, so a null URL throws here, while the cache manager in the third
                // slot may be null.
                val url = firstArg as String
                val callback = fourthArg as YoutubeUrlHandler
                val labelText = secondArg as LabelText
                val resolvedLiveUrl = labelText.liveUrl
                val handler = MediaListBuilder(labelText, thirdArg as CacheDirManager?, url, callback)
                // The builder is passed as the handler for the content fetched from liveUrl, and
                // it delivers results through the callback's ResultHandler.
                AdUtils2.fetchUrlContent(resolvedLiveUrl, handler)
            }
            1 -> {
                AirPlayController.start(
                    fourthArg as Context?,
                    firstArg as String?,
                    secondArg as String?,
                    thirdArg as String?
                )
            }
            2 -> {
                val listener = firstArg as ResponseListener<Any?>?
                val roku = secondArg as RokuService
                val receiverSocket = thirdArg as Socket?
                val jsonMessage = fourthArg as JSONObject?
                if (receiverSocket == null) {
                    Util.postError(listener, ServiceCommandError("send failed, rokuReceiverSocket null"))
                    return
                }
                var dataOut: OutputStream? = null
                try {
                    dataOut = receiverSocket.getOutputStream()
                    val reqId = roku.nextRequestId()
                    // A null message throws here; the catch below turns that into an error posted
                    // to the listener.
                    jsonMessage!!.put("requestId", reqId)
                    // Remembered so the receiver's reply can be matched to this request.
                    val pendingRequest = RokuService.PendingMedia(jsonMessage, listener, null)
                    pendingRequest.socket = receiverSocket
                    pendingRequest.startTime = System.currentTimeMillis()
                    // The request is registered under its id before any bytes are written.
                    roku.responseCallbacks.put(reqId, pendingRequest)
                    val jsonText = jsonMessage.toString()
                    run {
                        // The JSON is sent as raw UTF-8 bytes, with no length prefix or delimiter
                        // added here.
                        val data = jsonText.toByteArray(StandardCharsets.UTF_8)
                        dataOut.write(data)
                        dataOut.flush()
                    }
                } catch (e: Exception) {
                    // Any failure, whether from getting the stream, writing or a null message, is
                    // reported to the listener as a ServiceCommandError.
                    Util.postError(listener, ServiceCommandError("send failed, error= $e"))
                    return
                }
            }
            3 -> {
                d_2.a(
                    secondArg as Ad?,
                    thirdArg as d_2?,
                    firstArg as String?,
                    fourthArg as String?
                )
            }
            4 -> {
                Lj.a(
                    secondArg as yq?,
                    thirdArg as fk?,
                    firstArg as Mj?,
                    fourthArg as Ej?
                )
            }
            else -> {
                // Any taskType outside 0 to 4 lands here.
                c.a(
                    secondArg as File?,
                    thirdArg as c?,
                    firstArg as l?,
                    fourthArg as i?
                )
            }
        }
    }
}
