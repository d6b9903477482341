/*
 * Routes a command response by a type code. Code 0 reports a stop result for a session id to the
 * shared playback tracker. Code 1 parses a Bravia result array, and other codes post a TV
 * session's stored success value to its listener. Only code 0 reports errors; the other codes
 * ignore them.
 */
package valnovex

import app.cast.controller.PlaybackTracker
import app.roku.BraviaService
import app.roku.TvSession
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import org.json.JSONObject

internal class MultiTargetResponseListener(
    private val type: Int,
    private val target: Any?,
) : ResponseListener<Any?> {

    private fun ignoreError(error: ServiceCommandError?) {}

    override fun onSuccess(data: Any?) {
        when (type) {
            0 -> {
                val tracker = CastMediaSession.playStateListener as PlaybackTracker
                tracker.onPlayStopped(target as String, true)
            }
            1 -> {
                // scans the returned entries for an "active" or "standby" status
                val json = data as? String ?: return
                // This only checks the target's type and throws ClassCastException if it is not a
                // BraviaService.
                target as BraviaService
                val result = BraviaService.parseResultArray(json)
                // A null or empty result array ends handling at once.
                if (result == null || result.length() == 0) return
                try {
                    for (i in 0 until result.length()) {
                        val item = result.get(i)
                        if (item is JSONObject && item.has("status")) {
                            val status = item.optString("status")
                            if (status.equals("active", true) || status.equals("standby", true)) {
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val tv = target as TvSession
                Util.postSuccess(tv.successListener, tv.successValue)
            }
        }
    }

    override fun onError(error: ServiceCommandError?) {
        when (type) {
            0 -> {
                val tracker = CastMediaSession.playStateListener as PlaybackTracker
                tracker.onPlayStopped(target as String, false)
            }
            // For code 1 the error only checks the target's type; other non-zero codes do nothing.
            1 -> target as BraviaService
        }
    }
}
