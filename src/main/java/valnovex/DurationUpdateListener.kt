/*
 * Copies a reported media duration into the session. A null, zero or negative report leaves the
 * previous value, and errors are ignored.
 */
package valnovex

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError

internal class DurationUpdateListener(private val session: ConnectSession) : MediaControl.DurationListener {
    override fun onSuccess(duration: Long?) {
        val sec = duration
        if (sec != null && sec > 0) {
            session.duration = sec
        }
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
