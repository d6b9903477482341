/*
 * Response listener whose job is chosen by type. With type 0, target is a session id, and success
 * or error reports a stopped play with true or false. With any other type, target is a
 * BraviaService and the listener handles its pairing reply. Success marks the service paired and
 * requests system information, unless the reply text signals too many paired devices. Errors
 * become DispatchRunnable or DualDispatchRunnable with 10, posted to the UI thread.
 */
package app.cast2

import app.dispatch.DispatchRunnable
import app.dispatch.DualDispatchRunnable
import app.roku.BraviaService
import app.roku.RetryOnForbiddenListener
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import java.util.Locale

class ResponseHandler(val type: Int, val target: Any) : ResponseListener<Any?> {

    override fun onSuccess(`object`: Any?) {
        when (type) {
            0 -> {
                CastSessionManager.playStateListener.onPlayStopped((target as String), true)
            }
            else -> {
                // Non-string success replies are ignored, so the service is not marked paired.
                if (`object` is String) {
                    val lowerCase = `object`.lowercase(Locale.ROOT)
                    val braviaService = target as BraviaService
                    // The text is lowercased, so the match ignores case. For example, "Error:
                    // cannot register any more" takes the TOO_MANY_PAIRED_DEVICES path, while text
                    // containing 42000 but not "error" does not.
                    if (lowerCase.contains("error") && (lowerCase.contains("42000") || lowerCase.contains(
                            "cannot register any more"
                        ))
                    ) {
                        Util.runOnUI(DualDispatchRunnable(10,
                            braviaService,
                            ServiceCommandError(
                                42000,
                                "TOO_MANY_PAIRED_DEVICES"
                            )
                        ))
                        return
                    }
                    braviaService.paired = true
                    // System information is requested only after paired is set, and
                    // RetryOnForbiddenListener handles its reply.
                    braviaService.requestSystemInformation(
                        RetryOnForbiddenListener(
                            braviaService
                        )
                    )
                }
            }
        }
    }

    override fun onError(error: ServiceCommandError?) {
        when (type) {
            0 -> {
                CastSessionManager.playStateListener.onPlayStopped((target as String), false)
            }
            else -> {
                val braviaService = target as BraviaService
                // A null error is still dispatched, with a message of its own.
                if (error == null) {
                    Util.runOnUI(DualDispatchRunnable(10,
                        braviaService,
                        ServiceCommandError("error to show Pair Code")
                    ))
                } else {
                    // 401 gets DispatchRunnable with no error, 500 is replaced by a BLOCKED error,
                    // and any other code passes the original error on.
                    if (401 == error.code) {
                        Util.runOnUI(DispatchRunnable(10, braviaService))
                    } else if (500 == error.code) {
                        Util.runOnUI(DualDispatchRunnable(10,
                            braviaService,
                            ServiceCommandError("BLOCKED")
                        ))
                    } else {
                        Util.runOnUI(DualDispatchRunnable(10,
                            braviaService,
                            error
                        ))
                    }
                }
            }
        }
    }

}
