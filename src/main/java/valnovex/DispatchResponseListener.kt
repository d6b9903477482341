/*
 * Routes one command response by a type code. Code 0 reports a resume result for a session id to
 * the shared playback tracker. Any other code treats the target as a Bravia service: success
 * continues pairing, and an error is handed to the UI thread.
 */
package valnovex

import app.cast.controller.PlaybackTracker
import app.core.TaskRunnable3
import app.roku.BraviaService
import app.roku.RetryOnForbiddenListener
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class DispatchResponseListener(
    private val type: Int,
    private val target: Any?,
) : ResponseListener<Any?> {

    override fun onSuccess(data: Any?) {
        when (type) {
            0 -> {
                // The shared listener must be a PlaybackTracker and the target a String, or these
                // casts throw ClassCastException.
                val tracker = CastMediaSession.playStateListener as PlaybackTracker
                tracker.onPlayResumed(target as String, true)
            }
            else -> {
                val svc = target as BraviaService
                // The service is marked paired before the system-information request is sent.
                svc.paired = true
                svc.requestSystemInformation(RetryOnForbiddenListener(svc))
            }
        }
    }

    override fun onError(error: ServiceCommandError?) {
        when (type) {
            0 -> {
                val tracker = CastMediaSession.playStateListener as PlaybackTracker
                tracker.onPlayResumed(target as String, false)
            }
            else -> {
                val svc = target as BraviaService
                // The error is handled on the UI thread, not on the thread that delivered the
                // response.
                Util.runOnUI(TaskRunnable3(6, svc, error))
            }
        }
    }
}
