/*
 * Reports the outcome of a seek request. The tracker's onSeek gets the session id, the position
 * given at construction and whether the status equals Status.RESULT_SUCCESS; a result of any type
 * other than MediaChannelResult throws on the cast.
 */
package app.cast.media

import app.cast.controller.PlaybackTracker
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

class PositionResultCallback<R : Result>(val sessionId: String, val position: Long) :
    ResultCallback<R> {
    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        (CastManager.playStateListener as PlaybackTracker).onSeek(
            sessionId,
            position,
            mediaChannelResult.status == Status.RESULT_SUCCESS
        )
    }
}
