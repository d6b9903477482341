/*
 * Holds a launch session together with its media control; either may be null.
 */
package valnovex

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.sessions.LaunchSession

data class ConnectSdkLaunchSession(
    val launchSession: LaunchSession?,
    val mediaControl: MediaControl?,
)
