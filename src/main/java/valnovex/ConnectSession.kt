/*
 * Holds state for one session on a connected device: its player and volume controls, plus fields
 * that playback listeners set and clear later.
 */
package valnovex

import app.cast.controller.SessionInfo
import app.remote.DeviceType
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl

class ConnectSession(
    override val sessionId: String,
    val device: ConnectableDevice,
    val sessionHost: DeviceType,
    val mediaPlayer: MediaPlayer,
    val volumeControl: VolumeControl,
) : SessionInfo(sessionId, device.friendlyName) {

    var mediaControl: ConnectSdkLaunchSession? = null
    var pendingCommand: ProgressFetcher<ConnectSession>? = null
    /**
     * Stays 0 until a duration listener reports a positive value.
     */
    var duration: Long = 0
    var playStateListener: PlayStateHandler? = null

    fun clearPending() {
        pendingCommand = null
    }

    fun clearPlayStateListener() {
        playStateListener = null
    }
}
