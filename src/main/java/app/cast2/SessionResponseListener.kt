/*
 * Reports a seek result for a session: success and error both call onSeek with the requested
 * timestamp and differ only in the flag.
 */
package app.cast2

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

class SessionResponseListener(val sessionId: String, val timestamp: Long) : ResponseListener<Any?> {

    override fun onError(error: ServiceCommandError?) {
        CastSessionManager.playStateListener.onSeek(sessionId, timestamp, false)
    }

    override fun onSuccess(`object`: Any?) {
        CastSessionManager.playStateListener.onSeek(sessionId, timestamp, true)
    }

}
