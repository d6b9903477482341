/*
 * Drives a networked TV remote over HTTP. One shared controller starts every request from a
 * Runnable on a single background HandlerThread, builds each command's URL and headers, and
 * reports progress to registered listeners as DeviceEvent2 values. Connecting first probes the
 * device on port 8009. It then either checks a per-device token kept in TokenCache or asks the
 * device for a PIN, which sendPin exchanges for a new token. Command senders attach the stored
 * token and the API key, and an unauthorized 403 becomes a DISCONNECTED event. init must run
 * before anything else, since every call posts to the handler it creates.
 */
package com.common.impl.amazon.https

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import com.dalvevan.chromecast.R
import device.CastDevice2
import device.ChannelInfo
import model.DeviceEvent
import device.DeviceEvent2
import device.DeviceStatus
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Response as RequestContext
import java.util.Collections

/**
 * Holds all state in one process-wide instance, so the retry counters, the app list and the
 * listener list are shared by every device and ip it talks to.
 */
object HttpsRemoteController {

    /**
     * Receives every status, error and custom event; ip tells which device the event concerns.
     * notifyEvent calls it on the work thread.
     */
    interface HttpsEventListener {
        fun onEvent(ip: String, event: DeviceEvent2)
    }

    /**
     * Limit for retryOrReconnect. The counter starts at 0 and a retry is scheduled while it is
     * below 5, so after a first failed attempt up to 5 more are made before CONNECT_FAILED is
     * reported.
     */
    private const val RETRY_MAX = 5
    /**
     * Limit for token re-checks in checkTokenValid when the check fails with a status other than
     * 403, including -1 for no response. Once 10 re-checks have been scheduled, the controller
     * requests a PIN instead.
     */
    private const val CHECK_TOKEN_MAX = 10
    private const val TAG = "HttpsRemoteController"

    /**
     * Read from resources in init and sent as the x-api-key header on every HTTPS request.
     */
    private var apiKey: String = ""
    /**
     * The single background thread that runs every queued Runnable and every notifyEvent dispatch,
     * so undelayed posts run in the order they were made. It is created with the object and
     * started in init.
     */
    private var workThread = HandlerThread("https_remote_controller_thread")
    /**
     * Created in init from the work thread's looper; any call that posts work before init throws,
     * because this lateinit property is still unset.
     */
    private lateinit var workHandler: Handler
    /**
     * Main-thread handler used only to delay retries by 200 ms.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Shared by connect retries and PIN-request retries for every device. It is reset by a
     * successful probe, a successful PIN request, or running out of retries.
     */
    private var retryCount = 0
    /**
     * Counts scheduled token re-checks. It is reset after a definite outcome: a valid token, a
     * 403, or giving up.
     */
    private var checkTokenCount = 0
    /**
     * Synchronized, so callers on any thread can add and remove while notifyEvent iterates;
     * iteration still has to hold the list's lock, which notifyEvent does.
     */
    private var eventListeners: MutableList<HttpsEventListener?> =
        Collections.synchronizedList(ArrayList())
    /**
     * Last app list parsed from a fetch. getAppsData hands out this same instance, so holders see
     * later clears and refills.
     */
    private val amazonAppsData = ArrayList<ChannelInfo>()


    fun addEventListener(listener: HttpsEventListener) {
        // The contains check keeps a listener from being registered twice, so it is called only
        // once per event.
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener)
        }
    }

    fun release() {
        workHandler.removeCallbacksAndMessages(null)
        // After the looper quits, later posts to workHandler are not run, including event
        // dispatches.
        workThread.looper.quit()
    }

    fun removeEventListener(listener: HttpsEventListener) {
        // Removing a listener that was never added does nothing.
        if (eventListeners.contains(listener)) {
            eventListeners.remove(listener)
        }
    }

    /**
     * Must be called before any other method. It starts the work thread, creates workHandler,
     * loads the API key and prepares TokenCache. start() has to come first because a HandlerThread
     * has no looper until it is running.
     */
    fun init(context: Context) {
        workThread.start()
        workHandler = Handler(workThread.looper)
        apiKey = context.getString(R.string.amazon_api_key)
        TokenCache.init(context)
    }

    fun connect(deviceId: String, ip: String) {
        // Starts the connect sequence asynchronously; progress arrives as DEVICE_STATUS events:
        // CONNECTING, then PAIRING or CONNECTED, or DISCONNECTED with an error.
        workHandler.post(ConnectTask(deviceId, ip, this@HttpsRemoteController))
    }

    fun disconnect(ip: String) {
        // Only reports DISCONNECTED to listeners. It sends nothing to the device, keeps the stored
        // token and leaves queued requests in place.
        notifyEvent(
            ip,
            DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.DISCONNECTED, null
        )
    }

    fun sendKey(deviceId: String, ip: String, keyEvent: Int) {
        // Key codes that getKeyString cannot map are dropped on the work thread with no request
        // and no event.
        workHandler.post(SendKeyRunnable(keyEvent, ip, deviceId))
    }

    fun sendText(
        deviceId: String,
        ip: String,
        singleChar: String,
        callback: ((statusCode: Int) -> Unit)? = null
    ) {
        // singleChar goes into the JSON body unchanged; the optional callback travels with the
        // reply handler.
        workHandler.post(SendTextRunnable2(singleChar, ip, deviceId, callback))
    }

    fun sendPin(deviceId: String, ip: String, pin: String) {
        // Exchanges a PIN for a client token. On success the token is stored under deviceId and
        // CONNECTED is reported; otherwise DISCONNECTED and PIN_VERITY_FAILED are reported, and no
        // retry is made.
        workHandler.post(SendPinRunnable(pin, ip, deviceId))
    }

    fun sendPlay(deviceId: String, ip: String) {
        // Nothing is returned to the caller; only failures produce events.
        workHandler.post(SendPlayRunnable(ip, deviceId))
    }

    fun sendBackspace(
        deviceId: String,
        ip: String,
        callback: ((statusCode: Int) -> Unit)? = null
    ) {
        // callback gets 0 on success, -1 when a 403 body contains unauthorized, and 1 for any
        // other failure, including no response.
        workHandler.post(SendBackspaceRunnable(ip, deviceId, callback))
    }

    fun sendForward(deviceId: String, ip: String) {
        // Scans forward by sending a keyDown scan command and, only if that succeeds, a matching
        // keyUp.
        workHandler.post(SendMediaForwardRunnable(ip, deviceId))
    }

    fun sendBackward(deviceId: String, ip: String) {
        workHandler.post(SendMediaBackwardRunnable(ip, deviceId))
    }

    fun launchApp(deviceId: String, ip: String, appId: String) {
        // appId becomes the last path segment of the launch URL without any encoding.
        workHandler.post(LaunchAppRunnable(ip, deviceId, appId))
    }

    fun fetchApps(deviceId: String, ip: String, callback: (List<ChannelInfo>) -> Unit) {
        // callback is invoked only when the fetch succeeds with a body; on failure the caller gets
        // nothing back.
        workHandler.post(
            FetchAppsRunnable(
                deviceId,
                ip,
                callback,
                this@HttpsRemoteController
            )
        )
    }

    fun getAppsData(): List<ChannelInfo> {
        // Returns the live list, not a copy. It is empty until a fetch succeeds with a non-empty
        // array.
        return amazonAppsData
    }

    // 处理fetchApps解析到应用数据
    private fun parseAppsData(appJson: String?, deviceId: String) {
        // Parses a JSON array of app objects into ChannelInfo entries tagged with Amazon_http_
        // plus deviceId; deviceId abc gives Amazon_http_abc. Null or empty input changes nothing.
        // The list is cleared only when the array has at least one element, so a reply of [] keeps
        // the previous apps. Text that fails to parse as an array also keeps them, but a bad
        // element partway through leaves only the entries added before it.
        if (appJson.isNullOrEmpty()) {
            return
        }
        try {
            val appArray: JSONArray = JSONArray(appJson)
            if (appArray.length() > 0) {
                amazonAppsData.clear()
            }
            for (i in 0 until appArray.length()) {
                val appInfo: JSONObject = appArray.getJSONObject(i)
                // optString turns missing fields into empty strings instead of throwing.
                val app = ChannelInfo(
                    "Amazon_http_$deviceId",
                    appInfo.optString("appId"),
                    appInfo.optString("name"),
                    appInfo.optString("iconArtSmallUri")
                )
                amazonAppsData.add(app)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First step of connecting. It reports CONNECTING, then probes the device before any HTTPS
     * call is made.
     */
    private class ConnectTask(
        var deviceId: String,
        var ip: String,
        var controller: HttpsRemoteController
    ) : Runnable {
        override fun run() {
            controller.notifyEvent(
                ip,
                DeviceEvent2.Type.DEVICE_STATUS,
                DeviceStatus.CONNECTING,
                null
            )
            // Plain HTTP on port 8009, while every other request uses HTTPS on port 8080. This
            // probe carries no headers and no body.
            val url = "http://$ip:8009/apps/FireTVRemote"
            HttpsUtil.sendHttpRequest(false, url, null, null) { response, e ->
                if (response == null) {
                    Log.e(TAG, "connect failed!", e)
                    // With no response at all, another attempt is scheduled through
                    // retryOrReconnect, which gives up with CONNECT_FAILED once RETRY_MAX is
                    // reached.
                    controller.retryOrReconnect(ip, DispatchingFunction0(0, deviceId, ip)::invoke)
                } else {
                    if (response.isSuccessful) {
                        // A reachable device clears the shared retry counter, so a later failure
                        // gets a full set of retries.
                        controller.resetRetry()
                        // 凭证不存在，去请求pin码
                        if (TokenCache.getToken(deviceId).isEmpty()) {
                            controller.requestPin(ip)
                        } else {
                            // 凭证存在，直接校验有效性
                            controller.checkTokenValid(deviceId, ip)
                        }
                    } else {
                        // A reply that is not 2xx is retried the same way as no reply.
                        controller.retryOrReconnect(ip, DispatchingFunction0(0, deviceId, ip)::invoke)
                    }
                    // Closed on both branches so the connection is released.
                    response.close()
                }
            }
        }
    }

    /**
     * Sends one remote key as an action query parameter; KEYCODE_ENTER maps to select and becomes
     * ?action=select on /v1/FireTV. The reply is handled by a separate function object rather than
     * an inline lambda.
     */
    private class SendKeyRunnable(
        var keyEvent: Int,
        var ip: String,
        var deviceId: String
    ) : Runnable {

        override fun run() {
            // /v1/FireTV?action=select
            // headers: Content-Type: "application/json", x-client-token: "xxx", x-api-key: "xxx"
            val keyString = getKeyString(keyEvent) ?: return
            val token = TokenCache.getToken(deviceId)
            val action = keyString
            val url = "https://$ip:8080/v1/FireTV?action=$action"
            val headers = hashMapOf(
                "Content-Type" to "application/json",
                "x-client-token" to token,
                "x-api-key" to apiKey
            )
            HttpsUtil.sendHttpRequest(false, url, headers, null, FailureOrAdRevenueFunction2(ip, 0)::invoke)
        }
    }

    /**
     * Posts text as {"text": singleChar} to /v1/FireTV/text with the stored token and API key; the
     * callback is passed on with the reply handler.
     */
    private class SendTextRunnable2(
        var singleChar: String,
        var ip: String,
        var deviceId: String,
        var callback: ((statusCode: Int) -> Unit)? = null
    ) : Runnable {

        override fun run() {
            val token = TokenCache.getToken(deviceId)
            val action = "text"
            val url = "https://$ip:8080/v1/FireTV/$action"
            val postBodyText = JSONObject().apply {
                try {
                    put("text", singleChar)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }.toString()
            val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
            val body = postBodyText.toRequestBody(mediaType)
            val headers = hashMapOf(
                "Content-Type" to "application/json",
                "x-client-token" to token,
                "x-api-key" to apiKey
            )
            HttpsUtil.sendHttpRequest(false, url, headers, body, DispatchingFunction2(0, ip, callback)::invoke)
        }
    }

    /**
     * Verifies the PIN against the device. Only the API key is sent, because no client token
     * exists yet. A 2xx reply carries the new token in its description field.
     */
    private class SendPinRunnable(
        var pin: String,
        var ip: String,
        var deviceId: String
    ) : Runnable {

        override fun run() {
            // /v1/FireTV/pin/verify
            // headers: Content-Type: "application/json; charset=utf-8", x-api-key: "xxxx"
            val url =
                "https://$ip:8080/v1/FireTV/pin/verify"
            val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

            val postBodyText = JSONObject().apply {
                try {
                    put("pin", pin)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }.toString()

            val body: RequestBody = postBodyText.toRequestBody(mediaType)

            val headers =
                hashMapOf(
                    "Content-Type" to "application/json; charset=utf-8",
                    "x-api-key" to apiKey
                )
            HttpsUtil.sendHttpRequest(false, url, headers, body) { response, e ->
                if (response == null) {
                    Log.e(TAG, "send pin failed!", e)
                    // Every failure path sends DISCONNECTED followed by PIN_VERITY_FAILED; both go
                    // through the same queue, so listeners see them in that order.
                    notifyEvent(
                        ip,
                        DeviceEvent2.Type.DEVICE_STATUS,
                        DeviceStatus.DISCONNECTED, null
                    )
                    notifyEvent(
                        ip,
                        DeviceEvent2.Type.ERROR,
                        CastDevice2.PIN_VERITY_FAILED,
                        null
                    )
                } else {
                    val statusCode = response.code
                    // 成功
                    if (response.isSuccessful) {
                        // The body can be read only once, so it is read here and not again before
                        // close.
                        val jsonStr = response.body?.string() ?: ""
                        try {
                            val json = JSONObject(jsonStr)
                            val token = json.opt("description") as String
                            // An empty description is treated as a wrong PIN and reported the same
                            // way as a network or HTTP failure.
                            if (token.isNotEmpty()) {
                                // Stored before the volume check is scheduled, because that check
                                // reads the token back from TokenCache when it runs.
                                TokenCache.add(deviceId, token)
                                // 请求成功收到正确的token后，检测该设备是否支持声音指令
                                checkIsSupportVolumeCmd(deviceId, ip) { result ->
                                    notifyEvent(
                                        ip,
                                        DeviceEvent2.Type.DEVICE_CUSTOM_EVENT,
                                        DeviceEvent.Field.VOLUME_CAPABILITY,
                                        result
                                    )
                                }
                                // Posted at once, while the volume check is posted with a 300 ms
                                // delay on the same handler. Listeners therefore get CONNECTED
                                // before the volume request starts, and VOLUME_CAPABILITY after
                                // its reply.
                                notifyEvent(
                                    ip,
                                    DeviceEvent2.Type.DEVICE_STATUS,
                                    DeviceStatus.CONNECTED, null
                                )
                            } else {
                                // 用户输入的pin可能错误
                                notifyEvent(
                                    ip,
                                    DeviceEvent2.Type.DEVICE_STATUS,
                                    DeviceStatus.DISCONNECTED, null
                                )
                                notifyEvent(
                                    ip,
                                    DeviceEvent2.Type.ERROR,
                                    CastDevice2.PIN_VERITY_FAILED,
                                    null
                                )
                            }
                        } catch (e: JSONException) {
                            Log.e(
                                TAG,
                                "sendPin response parse token failed!",
                                e
                            )
                            notifyEvent(
                                ip,
                                DeviceEvent2.Type.DEVICE_STATUS,
                                DeviceStatus.DISCONNECTED, null
                            )
                            notifyEvent(
                                ip,
                                DeviceEvent2.Type.ERROR,
                                CastDevice2.PIN_VERITY_FAILED,
                                null
                            )
                        }
                    } else {
                        // 处理其他HTTP错误
                        Log.e(
                            TAG,
                            "sendPin failed! response=$statusCode",
                            e
                        )
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.DEVICE_STATUS,
                            DeviceStatus.DISCONNECTED, null
                        )
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.ERROR,
                            CastDevice2.PIN_VERITY_FAILED,
                            null
                        )
                    }
                    // Closed on every non-null path, after the body has been read.
                    response.close()
                }
            }
        }
    }

    /**
     * Sends a play action to /v1/media with no body. Only a lost connection (other than a timeout)
     * or an unauthorized 403 produces DISCONNECTED; other errors are ignored.
     */
    private class SendPlayRunnable(
        var ip: String,
        var deviceId: String
    ) : Runnable {

        override fun run() {
            // /v1/media?action=play
            // headers: Content-Type: "application/json", x-client-token: "xxx", x-api-key: "xxx"
            val token = TokenCache.getToken(deviceId)
            val action = "play"
            val url = "https://$ip:8080/v1/media?action=$action"
            val headers =
                hashMapOf(
                    "Content-Type" to "application/json",
                    "x-client-token" to token,
                    "x-api-key" to apiKey
                )
            HttpsUtil.sendHttpRequest(false, url, headers, null) { response, e ->
                if (response == null) {
                    // A timeout is treated as transient and only logged; any other missing
                    // response is taken as a lost device.
                    if (e !is SocketTimeoutException) {
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.DEVICE_STATUS,
                            DeviceStatus.DISCONNECTED,
                            null
                        )
                    }
                    Log.e(TAG, "sendPlay failed!", e)
                } else {
                    val statusCode = response.code
                    // 成功
                    if (response.isSuccessful) {
                        response.close()
                        return@sendHttpRequest
                    }
                    // A 403 alone is not enough: the body must contain unauthorized, in any letter
                    // case, before DISCONNECTED is sent. Other 403s are just closed.
                    if (statusCode == 403) {
                        val errStr = response.body?.string()
                        if (errStr != null && errStr.contains("unauthorized", true)) {
                            // 处理未授权情况
                            notifyEvent(
                                ip,
                                DeviceEvent2.Type.DEVICE_STATUS,
                                DeviceStatus.DISCONNECTED, null
                            )
                        }
                    }
                    response.close()
                }
            }
        }
    }

    /**
     * Deletes one character per request. Failure handling matches SendPlayRunnable, but the
     * outcome is also reported through callback.
     */
    private class SendBackspaceRunnable(
        var ip: String,
        var deviceId: String,
        var callback: ((statusCode: Int) -> Unit)? = null
    ) : Runnable {

        override fun run() {
            // 后退删除，请求一次删除一个字符
            val token = TokenCache.getToken(deviceId)
            val action = "backspace"
            val url = "https://$ip:8080/v1/FireTV?action=$action"
            val headers = hashMapOf(
                "Content-Type" to "application/json",
                "x-client-token" to token,
                "x-api-key" to apiKey
            )
            // 无需body
            HttpsUtil.sendHttpRequest(false, url, headers, null) { response, e ->
                if (response == null) {
                    if (e !is SocketTimeoutException) {
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.DEVICE_STATUS,
                            DeviceStatus.DISCONNECTED,
                            null
                        )
                    }
                    Log.e(TAG, "sendKey failed!", e)
                    // 失败
                    callback?.invoke(1)
                } else {
                    val statusCode = response.code
                    if (response.isSuccessful) {
                        response.close()
                        // 成功
                        callback?.invoke(0)
                        return@sendHttpRequest
                    }
                    // 失败
                    var result = 1
                    // Only an unauthorized 403 changes the result to -1; every other non-2xx code
                    // leaves it at 1.
                    if (statusCode == 403) {
                        val errStr = response.body?.string()
                        if (errStr != null && errStr.contains("unauthorized", true)) {
                            // 处理未授权情况
                            notifyEvent(
                                ip,
                                DeviceEvent2.Type.DEVICE_STATUS,
                                DeviceStatus.DISCONNECTED, null
                            )
                            // 未授权
                            result = -1
                        }
                    }
                    response.close()
                    callback?.invoke(result)
                }
            }
        }
    }

    /**
     * Starts a forward scan with keyDown at speed 1 for durationInSeconds 10, then ends it with
     * keyUp. keyUp is posted from keyDown's reply callback, so it is sent only after the device
     * accepts keyDown; if keyDown fails, no keyUp follows.
     */
    private class SendMediaForwardRunnable(
        var ip: String,
        var deviceId: String
    ) : Runnable {

        override fun run() {
            try {
                // /v1/media
                // headers: Content-Type: "application/json", x-client-token: "xxx", x-api-key: "xxx"
                sendMediaForwardOrBackCmd(
                    ip,
                    deviceId,
                    "{\"speed\":1,\"keyAction\":{\"keyActionType\":\"keyDown\"},\"durationInSeconds\":10,\"direction\":\"forward\"}"
                ) { success ->
                    if (success) {
                        sendMediaForwardOrBackCmd(
                            ip,
                            deviceId,
                            "{\"keyAction\":{\"keyActionType\":\"keyUp\"},\"direction\":\"forward\"}",
                            null
                        )
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same two-step keyDown then keyUp sequence as the forward runner, with direction back.
     */
    private class SendMediaBackwardRunnable(
        var ip: String,
        var deviceId: String
    ) : Runnable {

        override fun run() {
            try {
                // /v1/media
                // headers: Content-Type: "application/json", x-client-token: "xxx", x-api-key: "xxx"
                sendMediaForwardOrBackCmd(
                    ip,
                    deviceId,
                    "{\"speed\":1,\"keyAction\":{\"keyActionType\":\"keyDown\"},\"durationInSeconds\":10,\"direction\":\"back\"}"
                ) { success ->
                    if (success) {
                        sendMediaForwardOrBackCmd(
                            ip,
                            deviceId,
                            "{\"keyAction\":{\"keyActionType\":\"keyUp\"},\"direction\":\"back\"}",
                            null
                        )
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches the installed apps from /v1/FireTV/apps, stores them through parseAppsData and
     * passes the shared list to callback.
     */
    private class FetchAppsRunnable(
        var deviceId: String,
        var ip: String,
        var callback: (apps: List<ChannelInfo>) -> Unit,
        var controller: HttpsRemoteController
    ) : Runnable {

        override fun run() {
            // /v1/FireTV/apps
            // headers: Content-Type: "application/json", x-client-token: "xxx", x-api-key: "xxx"
            val token = TokenCache.getToken(deviceId)
            val url = "https://$ip:8080/v1/FireTV/apps"
            val headers =
                hashMapOf(
                    "Content-Type" to "application/json",
                    "x-client-token" to token,
                    "x-api-key" to apiKey
                )

            HttpsUtil.sendHttpRequest(true, url, headers, null) { response, e ->
                if (response == null) {
                    if (e !is SocketTimeoutException) {
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.DEVICE_STATUS,
                            DeviceStatus.DISCONNECTED,
                            null
                        )
                    }
                    Log.e(TAG, "fetch apps failed!", e)
                } else {
                    val statusCode = response.code
                    val responseBody = response.body
                    // 成功
                    if (response.isSuccessful && responseBody != null) {
                        val appsJson = responseBody.string()
                        parseAppsData(appsJson, deviceId)
                        // If parsing failed or the array was empty, the callback still fires with
                        // whatever the list already held.
                        callback.invoke(controller.getAppsData())
                        response.close()
                        return@sendHttpRequest
                    }
                    // responseBody is checked again because a 2xx reply without a body falls
                    // through to this point and is closed with no event.
                    if (statusCode == 403 && responseBody != null) {
                        val errStr = responseBody.string()
                        if (errStr.contains("unauthorized", true)) {
                            // 处理未授权情况
                            notifyEvent(
                                ip,
                                DeviceEvent2.Type.DEVICE_STATUS,
                                DeviceStatus.DISCONNECTED, null
                            )
                        }
                    }
                    response.close()
                }
            }
        }
    }

    /**
     * Asks the device to open the app with the given id. Success and errors other than an
     * unauthorized 403 produce no event and return nothing to the caller.
     */
    private class LaunchAppRunnable(
        var ip: String,
        var deviceId: String,
        var appId: String
    ) : Runnable {

        override fun run() {
            // headers: Content-Type: "application/json", x-client-token: "xxx", x-api-key: "xxx"
            val token = TokenCache.getToken(deviceId)
            val packageName = appId
            val url = "https://$ip:8080/v1/FireTV/app/$packageName"
            val headers =
                hashMapOf(
                    "Content-Type" to "application/json",
                    "x-client-token" to token,
                    "x-api-key" to apiKey
                )

            HttpsUtil.sendHttpRequest(false, url, headers, null) { response, e ->
                if (response == null) {
                    if (e !is SocketTimeoutException) {
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.DEVICE_STATUS,
                            DeviceStatus.DISCONNECTED,
                            null
                        )
                    }
                    Log.e(TAG, "launchApp failed!", e)
                } else {
                    val statusCode = response.code
                    // 成功
                    if (response.isSuccessful) {
                        response.close()
                        return@sendHttpRequest
                    }
                    if (statusCode == 403) {
                        val errStr = response.body?.string()
                        if (errStr != null && errStr.contains("unauthorized", true)) {
                            // 处理未授权情况
                            notifyEvent(
                                ip,
                                DeviceEvent2.Type.DEVICE_STATUS,
                                DeviceStatus.DISCONNECTED, null
                            )
                        }
                    }
                    response.close()
                }
            }
        }
    }

    /**
     * Decides whether a device with a stored token can be used. A 2xx reply means the token works:
     * CONNECTED is sent and the volume check is scheduled. A 403 means the token was rejected, so
     * a new PIN is requested. Anything else, including -1 for no response, is re-checked after 200
     * ms until CHECK_TOKEN_MAX re-checks have been scheduled. For example, if the first check and
     * ten re-checks all return 500, the eleventh failure requests a PIN.
     */
    private fun checkTokenValid(deviceId: String, ip: String) {
        checkToken(deviceId, ip) { isValid, statusCode ->
            if (isValid) {
                // 校验出有效性，该accessToken可用
                checkIsSupportVolumeCmd(deviceId, ip) { result ->
                    notifyEvent(
                        ip, DeviceEvent2.Type.DEVICE_CUSTOM_EVENT,
                        DeviceEvent.Field.VOLUME_CAPABILITY, result
                    )
                }
                notifyEvent(
                    ip, DeviceEvent2.Type.DEVICE_STATUS,
                    DeviceStatus.CONNECTED, null
                )
                checkTokenCount = 0
            } else if (statusCode == 403) {
                // 失效，去请求pin码
                requestPin(ip)
                checkTokenCount = 0
            } else {
                // 小于最大次数进行重试checkTokenValid
                if (checkTokenCount < CHECK_TOKEN_MAX) {
                    uiHandler.postDelayed({
                        checkTokenValid(deviceId, ip)
                        checkTokenCount++
                    }, 200)
                } else {
                    // 大于最大次数
                    requestPin(ip)
                    checkTokenCount = 0
                }
            }
        }
    }

    /**
     * Schedules the capability query 300 ms later on the work thread; callback gets the device's
     * answer, or false.
     */
    private fun checkIsSupportVolumeCmd(
        deviceId: String,
        ip: String,
        callback: (Boolean) -> Unit
    ) {
        workHandler.postDelayed(VolumeSupportRunnable(deviceId, ip, callback), 300)
    }

    /**
     * Reads isVolumeControlsSupported from the /v1/FireTV reply, and optBoolean gives false when
     * the key is missing. Every failure (no response, non-2xx, empty or unparsable body) also
     * yields false. None of these sends DISCONNECTED, so a failed check never ends the connection.
     */
    private class VolumeSupportRunnable(
        var deviceId: String,
        var ip: String,
        var callback: (Boolean) -> Unit
    ) : Runnable {

        override fun run() {
            val url =
                "https://$ip:8080/v1/FireTV"

            val token = TokenCache.getToken(deviceId)
            val headers = mutableMapOf(
                "Content-Type" to "application/json; charset=utf-8",
                "x-client-token" to token,
                "x-api-key" to apiKey
            )

            HttpsUtil.sendHttpRequest(true, url, headers, null) { response, e ->
                if (response == null) {
                    Log.e(TAG, "check volume support failed!", e)
                    callback.invoke(false)
                } else {
                    // 成功
                    if (response.isSuccessful) {
                        val jsonStr = response.body?.string()
                        if (jsonStr != null && jsonStr.isNotEmpty()) {
                            try {
                                val json = JSONObject(jsonStr)
                                callback.invoke(json.optBoolean("isVolumeControlsSupported"))
                            } catch (e: Exception) {
                                callback.invoke(false)
                            }
                        } else {
                            callback.invoke(false)
                        }
                    } else {
                        callback.invoke(false)
                    }
                    response.close()
                }
            }
        }
    }

    /**
     * Posts a scan command body to /v1/media?action=scan. callback gets true only for a 2xx reply
     * and false for every failure, which lets the forward and backward runners skip keyUp.
     */
    private class SendMediaForwardOrBackCmdRunnable(
        var deviceId: String,
        var ip: String,
        var cmd: String,
        var callback: ((Boolean) -> Unit)? = null
    ) : Runnable {

        override fun run() {
            // /v1/media?action=scan
            // headers: Content-Type: "application/json", x-client-token: "xxx", x-api-key: "xxx"
            val token = TokenCache.getToken(deviceId)
            val action = "scan"
            val url = "https://$ip:8080/v1/media?action=$action"
            val headers = hashMapOf(
                "Content-Type" to "application/json",
                "x-client-token" to token,
                "x-api-key" to apiKey
            )

            HttpsUtil.sendHttpRequest(
                false,
                url,
                headers,
                cmd.toRequestBody("application/json; charset=utf-8".toMediaType())
            ) { response, e ->
                if (response == null) {
                    if (e !is SocketTimeoutException) {
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.DEVICE_STATUS,
                            DeviceStatus.DISCONNECTED,
                            null
                        )
                    }
                    Log.e(TAG, "cmd= ${cmd} failed! ", e)
                    callback?.invoke(false)
                } else {
                    val statusCode = response.code
                    // 成功
                    if (response.isSuccessful) {
                        response.close()
                        callback?.invoke(true)
                        return@sendHttpRequest
                    }
                    if (statusCode == 403) {
                        val errStr = response.body?.string()
                        if (errStr != null && errStr.contains("unauthorized", true)) {
                            // 处理未授权情况
                            notifyEvent(
                                ip,
                                DeviceEvent2.Type.DEVICE_STATUS,
                                DeviceStatus.DISCONNECTED, null
                            )
                        }
                    }
                    response.close()
                    callback?.invoke(false)
                }
            }
        }
    }

    private fun sendMediaForwardOrBackCmd(
        ip: String,
        deviceId: String,
        cmd: String,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Queues the scan command on the work thread, so a keyUp sent from a callback waits behind
        // any work already posted.
        workHandler.post(
            SendMediaForwardOrBackCmdRunnable(
                deviceId,
                ip,
                cmd,
                callback
            )
        )
    }

    /**
     * Translates Android key codes into the action names used in the key URL; POWER is sent as
     * sleep and ENTER as select. Any other code returns null, which makes SendKeyRunnable send
     * nothing.
     */
    private fun getKeyString(keyEvent: Int): String? {
        return when (keyEvent) {
            KeyEvent.KEYCODE_HOME -> "home"
            KeyEvent.KEYCODE_BACK -> "back"
            KeyEvent.KEYCODE_ENTER -> "select"
            KeyEvent.KEYCODE_MENU -> "menu"
            KeyEvent.KEYCODE_DPAD_LEFT -> "dpad_left"
            KeyEvent.KEYCODE_DPAD_RIGHT -> "dpad_right"
            KeyEvent.KEYCODE_DPAD_UP -> "dpad_up"
            KeyEvent.KEYCODE_DPAD_DOWN -> "dpad_down"
            KeyEvent.KEYCODE_VOLUME_UP -> "volume_up"
            KeyEvent.KEYCODE_VOLUME_DOWN -> "volume_down"
            KeyEvent.KEYCODE_POWER -> "sleep"
            KeyEvent.KEYCODE_VOLUME_MUTE -> "mute"
            else -> {
                null
            }
        }
    }

    /**
     * Turns a digit, letter or space key code into a one-character string by its offset from the
     * start of its range. KEYCODE_5 is 12 and KEYCODE_0 is 7, so '0' plus 5 gives "5". Letters
     * come out upper case: KEYCODE_C (31) minus KEYCODE_A (29) gives "C". Any other code gives
     * null.
     */
    private fun getTextString(keyCode: Int): String? {
        return (if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            // 数字键
            ('0' - KeyEvent.KEYCODE_0 + keyCode).toChar()
        } else if (keyCode in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z) {
            // 字母键
            ('A' - KeyEvent.KEYCODE_A + keyCode).toChar()
        } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
            // 空格键
            ' '
        } else {
            null
        })?.toString()
    }

    /**
     * Tests the token by requesting the app list. The list itself is ignored; only whether the
     * reply is 2xx and its status code are passed on. With no response the code is -1, which
     * checkTokenValid treats like any other failure that is not a 403.
     */
    private class CheckTokenRunnable(
        var deviceId: String,
        var ip: String,
        var callback: (isValid: Boolean, statusCode: Int) -> Unit
    ) : Runnable {

        override fun run() {
            val token = TokenCache.getToken(deviceId)
            val action = "apps"
            val url = "https://$ip:8080/v1/FireTV/$action"
            val headers =
                hashMapOf(
                    "Content-Type" to "application/json; charset=utf-8",
                    "x-client-token" to token,
                    "x-api-key" to apiKey
                )

            HttpsUtil.sendHttpRequest(true, url, headers, null) { response, e ->
                val statusCode = response?.code ?: -1
                if (response == null) {
                    Log.e(TAG, "checkToken failed!", e)
                    callback.invoke(false, statusCode)
                } else {
                    callback.invoke(response.isSuccessful, statusCode)
                    response.close()
                }
            }
        }
    }

    private fun checkToken(
        deviceId: String,
        ip: String,
        callback: (isValid: Boolean, statusCode: Int) -> Unit
    ) {
        // Runs the token probe on the work thread; callback receives isValid and statusCode.
        workHandler.post(CheckTokenRunnable(deviceId, ip, callback))
    }

    /**
     * Asks the device to display a PIN, sending a fixed friendlyName and only the API key. Success
     * reports PAIRING, then a REQUIRE_PAIRING custom event whose extra is PIN_CODE; after that,
     * sendPin has to be called. Failures, with or without a response, are retried through
     * retryOrReconnect.
     */
    private class RequestPinRunnable(var ip: String) : Runnable {

        override fun run() {
            // /v1/FireTV/pin/display
            // headers: Content-Type: "application/json; charset=utf-8", x-api-key: "xxxx"
            val url =
                "https://$ip:8080/v1/FireTV/pin/display"
            val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

            val postBodyText = JSONObject().apply {
                try {
                    put("friendlyName", "SampleCo's Fire TV")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }.toString()

            val body: RequestBody = postBodyText.toRequestBody(mediaType)

            val headers =
                hashMapOf(
                    "Content-Type" to "application/json; charset=utf-8",
                    "x-api-key" to apiKey
                )

            HttpsUtil.sendHttpRequest(false, url, headers, body) { response, e ->
                if (response == null) {
                    // 重试
                    retryOrReconnect(ip) {
                        requestPin(ip)
                    }
                    Log.e(TAG, "request pin failed!", e)
                } else {
                    if (response.isSuccessful) {
                        // Clears the shared counter so a later failure starts a full set of
                        // retries.
                        resetRetry()
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.DEVICE_STATUS,
                            DeviceStatus.PAIRING, null
                        )
                        notifyEvent(
                            ip,
                            DeviceEvent2.Type.DEVICE_CUSTOM_EVENT,
                            DeviceEvent.PairingCommand.REQUIRE_PAIRING,
                            DeviceEvent.Field.PIN_CODE
                        )
                    } else {
                        retryOrReconnect(ip) {
                            requestPin(ip)
                        }
                    }
                    response.close()
                }
            }
        }
    }

    private fun requestPin(ip: String) {
        // Queued from ConnectTask, checkTokenValid and its own retries.
        workHandler.post(RequestPinRunnable(ip))
    }

    /** The reply to a key sent by SendKeyRunnable. */
    fun sendKeyCallback(ip: String, response: RequestContext?, e: IOException?) {
        // Same rules as the inline reply handling of the other senders. A missing response other
        // than a timeout, or a 403 whose body contains unauthorized, reports DISCONNECTED; success
        // and other errors only close the response.
        if (response == null) {
            if (e !is SocketTimeoutException) {
                notifyEvent(
                    ip,
                    DeviceEvent2.Type.DEVICE_STATUS,
                    DeviceStatus.DISCONNECTED,
                    null
                )
            }
            Log.e(TAG, "sendKey failed!", e)
        } else {
            val statusCode = response.code
            // 成功
            if (response.isSuccessful) {
                response.close()
                return
            }
            if (statusCode == 403) {
                val errStr = response.body?.string()
                if (errStr != null && errStr.contains("unauthorized", true)) {
                    // 处理未授权情况
                    notifyEvent(
                        ip,
                        DeviceEvent2.Type.DEVICE_STATUS,
                        DeviceStatus.DISCONNECTED, null
                    )
                }
            }
            response.close()
        }
    }

    /** The reply to text sent by SendTextRunnable2; callback gets its status code. */
    fun sendTextCallback(ip: String, callback: ((Int) -> Unit)?, response: RequestContext?, e: IOException?) {
        // Same handling as sendKeyCallback, and callback also gets 0 for 2xx, -1 for an
        // unauthorized 403, and 1 for every other failure, including no response.
        if (response == null) {
            if (e !is SocketTimeoutException) {
                notifyEvent(
                    ip,
                    DeviceEvent2.Type.DEVICE_STATUS,
                    DeviceStatus.DISCONNECTED,
                    null
                )
            }
            Log.e(TAG, "sendText failed!", e)
            // 失败
            callback?.invoke(1)
        } else {
            val statusCode = response.code
            // 成功
            if (response.isSuccessful) {
                response.close()
                callback?.invoke(0)
                return
            }
            // 失败
            var result = 1
            if (statusCode == 403) {
                val errStr = response.body?.string()
                if (errStr != null && errStr.contains("unauthorized", true)) {
                    // 处理未授权情况
                    notifyEvent(
                        ip,
                        DeviceEvent2.Type.DEVICE_STATUS,
                        DeviceStatus.DISCONNECTED, null
                    )
                    // 未授权
                    result = -1
                }
            }
            response.close()
            callback?.invoke(result)
        }
    }

    /** The retry action of a failed connect (posted by retryOrReconnect). */
    fun connectRetryAction(deviceId: String, ip: String) = connect(deviceId, ip)

    /** The retry action of a failed pin request (posted by retryOrReconnect). */
    fun requestPinRetryAction(ip: String) = requestPin(ip)

    /**
     * Called on success and when retries run out, so the next run of failures starts counting from
     * zero.
     */
    private fun resetRetry() {
        retryCount = 0
    }

    /**
     * While retryCount is below RETRY_MAX, retryAction is scheduled 200 ms later on the main
     * thread and the counter is raised when it runs. At the limit, the counter is reset and
     * DISCONNECTED then CONNECT_FAILED are reported. For example, with the counter at 4 a fifth
     * retry is scheduled and the counter becomes 5; the next failure gives up.
     */
    private fun retryOrReconnect(ip: String, retryAction: () -> Unit) {
        if (retryCount < RETRY_MAX) {
            uiHandler.postDelayed({
                retryAction.invoke()
                retryCount++
            }, 200)
        } else {
            // Reset before the events, so a later connect starts with a full set of retries.
            resetRetry()
            // 停止连接
            notifyEvent(
                ip,
                DeviceEvent2.Type.DEVICE_STATUS,
                DeviceStatus.DISCONNECTED, null
            )
            notifyEvent(
                ip,
                DeviceEvent2.Type.ERROR,
                CastDevice2.CONNECT_FAILED, null
            )
        }
    }

    // 在工作线程上把事件分发给所有监听者
    private fun notifyEvent(ip: String, type: DeviceEvent2.Type, value: Any?, extra: Any?) {
        // Dispatch is posted rather than run inline, so listeners are always called on the work
        // thread, in posting order. The list lock is held while iterating, as a synchronized list
        // requires, and each listener gets its own DeviceEvent2 instance.
        workHandler.post {
            synchronized(eventListeners) {
                for (listener in eventListeners) {
                    listener?.onEvent(ip, DeviceEvent2(type, value, extra))
                }
            }
        }
    }
}
