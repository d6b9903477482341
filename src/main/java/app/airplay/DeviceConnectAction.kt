/*
 * Handles a yes/no answer for a chosen device. A true answer binds the device to
 * CastSessionManager and asks M3U8MirrorManager to start mirroring, while a false answer cancels
 * mirroring. The device id and device are stored first, since CastSessionManager's event handlers
 * read them. The start is only posted when a base path exists and the manager is DISCONNECTED;
 * otherwise an error StreamEvent carrying the local IP is dispatched.
 */
package app.airplay

import androidx.fragment.app.FragmentActivity
import app.converters.MirrorSessionBase
import app.stream.MirrorParams
import app.stream.MirrorState
import app.stream.StreamEvent
import app.stream.StreamEventType
import screenrecorder.VideoRenderType
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.m3u8mirror.M3U8MirrorManager
import devicelist.DeviceItem
import remote.common.utils.DeviceUtils

class DeviceConnectAction(
    val enableMirroring: Boolean,
    val activity: FragmentActivity,
    val deviceInfo: DeviceItem
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Boolean value throws ClassCastException.
        if (value as Boolean) {
            val isMirroringMode = enableMirroring
            CastSessionManager.autoConnect = isMirroringMode

            val ciDevice = deviceInfo.castDevice

            val castContext = activity
            CastSessionManager.flags = ciDevice.deviceId
            CastSessionManager.currentSession = ciDevice

            val customSetting = VideoRenderType.Default

            // isDirectMirror is always the opposite of autoStartRecording.
            val params = MirrorParams(
                autoStartRecording = CastSessionManager.autoConnect,
                isDirectMirror = !CastSessionManager.autoConnect,
                startTitle = ChromecastApp.context.getString(R.string.common_start_recording),
                startContent = ChromecastApp.context.getString(R.string.tips_mirror_screen),
                tipsIntents = MirrorSessionBase.createTipsIntents(castContext)
            )

            val ip = DeviceUtils.getIpAddress(castContext)
            if (M3U8MirrorManager.basePath.length == 0) {
                M3U8MirrorManager.dispatchEvent(StreamEvent(StreamEventType.ERROR, "ERROR_TYPE_BASE_PATH_EMPTY", ip))
            } else if (M3U8MirrorManager.status != MirrorState.DISCONNECTED) {
                // When a session is already running, the playlist path is posted before the
                // start-status error is reported.
                M3U8MirrorManager.postPlaylistPath()
                M3U8MirrorManager.dispatchEvent(StreamEvent(StreamEventType.ERROR, "ERROR_TYPE_START_STATUS_ERROR", ip))
            } else {
                // The start runs on the mirror manager's handler, taking the IP, params, activity
                // and 5.
                M3U8MirrorManager.handler.post(com.applovin.impl.mediation.OooOOO0_2(ip, params, castContext, 5))
            }
        } else {
            MirrorStateListener.cancelMirroring()
        }
    }
}
