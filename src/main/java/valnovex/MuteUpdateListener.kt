/*
 * Fills the mute listener interface with empty handlers, so both results and errors are dropped.
 */
package valnovex

import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError

internal class MuteUpdateListener : VolumeControl.MuteListener {
    override fun onSuccess(data: Boolean?) {
        // the mute state is not forwarded
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
