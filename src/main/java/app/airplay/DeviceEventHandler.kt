/*
 * Turns MirrorManager events into mirror-state callbacks for the current flags. It opens the LG
 * webOS browser at the local mirror server once capture is ready, and reacts to messages from the
 * receiving page. The singleton registers itself as a listener when first used. connectedDevice
 * has to be set for the webOS launch to happen. Custom events log the receiver browser's name,
 * version and user-agent tail to two analytics sinks, and send a toggle-mute command when the
 * player reports that it is muted.
 */
package app.airplay

import androidx.core.os.bundleOf
import app.connectsdk.BrandDevice
import app.converters.MirrorSessionBase
import app.device.DeviceInfo
import app.eventlog.EventLogger
import app.mirror2.MirrorEvent
import app.mirror2.EventType as MirrorEventType
import app.mirror2.MirrorManager
import app.mirror2.MirrorMode
import app.remote.DeviceType
import com.dalvevan.chromecast.ChromecastApp
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import remote.common.utils.DeviceUtils
import remote.market.analytics.AnalyticsManager
import org.json.JSONObject

object DeviceEventHandler : MirrorSessionBase(), MirrorManager.EventListener {
    var isSupported = true
    /**
     * Set by AppLaunchCallback on a successful launch; a failed launch leaves the earlier value
     * untouched.
     */
    var launchSession: LaunchSession? = null
    var connectedDevice: DeviceInfo? = null

    init {
        MirrorManager.addListener(this)
    }

    class AppLaunchCallback : Launcher.AppLaunchListener {
        override fun onSuccess(session: LaunchSession?) {
            launchSession = session
        }

        override fun onError(error: ServiceCommandError) {}
    }

    override fun onEvent(event: MirrorEvent) {
        when (event.eventType) {
            MirrorEventType.STATUS -> {
                when (event.subType) {
                    MirrorMode.DISCONNECTED -> {
                        getMirrorStateListener().onDisconnected(flags as String)
                    }
                    MirrorMode.CONNECTING -> {}
                    MirrorMode.MIRRORING -> {
                        getMirrorStateListener().onMirroring(flags as String)
                    }
                    MirrorMode.RECEIVER_READY -> {}
                    MirrorMode.CAPTURE_READY -> {
                        // Only LG webOS devices react to CAPTURE_READY; other device types are
                        // ignored.
                        if (connectedDevice?.deviceType == DeviceType.LG_WEBOS) {
                            val ip = DeviceUtils.getIpAddress(ChromecastApp.context)
                            val serverUrl = "http://" + ip + ":" + MirrorManager.sessionId
                            // A missing BrandDevice or Launcher capability silently skips the
                            // browser launch.
                            val appDevice = connectedDevice?.device as? BrandDevice ?: return
                            val launcher = appDevice.device.getCapability(Launcher::class.java) ?: return
                            launcher.launchBrowser(serverUrl, AppLaunchCallback())
                        }
                    }
                    else -> {}
                }
            }
            MirrorEventType.ERROR -> {
                // An error is reported as a disconnect followed by an error, matching
                // CastSessionManager.resetSession.
                getMirrorStateListener().onDisconnected(flags as String)
                getMirrorStateListener().onError(flags as String)
            }
            MirrorEventType.CUSTOM -> {
                val jsonData = event.param
                if (event.subType == "EVENT_HOST_BROWSER_INFO" && jsonData is JSONObject) {
                    val browser = jsonData.optJSONObject("browser")
                    val builder = StringBuilder()
                    // A missing browser object yields "none/none".
                    builder.append(browser?.optString("name") ?: "none")
                    builder.append("/")
                    builder.append(browser?.optString("version") ?: "none")
                    val userAgent = jsonData.optString("ua")
                    val browserInfo = builder.toString()
                    // Searches for "name/version" in the user agent, ignoring case. After "~" is
                    // appended, the builder length plus index skips the match and one more
                    // character. For example, "Chrome/90.0" found at 12 in "Mozilla/5.0
                    // Chrome/90.0 Safari" gives "Chrome/90.0~Safari"; minOf caps the start at the
                    // user-agent length.
                    val index = userAgent.indexOf(browserInfo, 0, true)
                    if (index >= 0 && index < userAgent.length) {
                        builder.append("~")
                        builder.append(userAgent.substring(minOf(builder.length + index, userAgent.length)))
                    }
                    // Analytics values are capped at 100 characters
                    val source = if (builder.length > 100) builder.substring(0, 100) else builder.toString()
                    // The same bundle goes to both AnalyticsManager and EventLogger under one
                    // event name.
                    val bundle = bundleOf("source" to source)
                    AnalyticsManager.logEvent("lg_web_info", bundle)
                    EventLogger.logEvent(bundle, "lg_web_info")
                }
                if (event.subType == "EVENT_PLAYER_STATE") {
                    val playerData = jsonData as? JSONObject
                    if (playerData != null) {
                        val isSpeaker = playerData.optString("type") == "player"
                        val isMuted = playerData.optString("mute") == "true"
                        if (isSpeaker && isMuted) {
                            MirrorManager.controlSocket?.send("cmd:toggleMute")
                        }
                    }
                }
            }
        }
    }
}
