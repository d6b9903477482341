package valnovex

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.sessions.LaunchSession

/**
 * Pairs a media control with its launch session; either may be null.
 */
internal data class ConnectSdkLaunchSession(
    val mediaControl: MediaControl?,
    val launchSession: LaunchSession?,
)
