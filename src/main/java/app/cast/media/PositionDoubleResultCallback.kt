/*
 * Reports the outcome of a volume request. The tracker's onVolumeUpdate gets the session id, the
 * volume given at construction rather than one read back from the receiver, and whether the status
 * equals Status.RESULT_SUCCESS.
 */
package app.cast.media

import app.cast.controller.PlaybackTracker
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

class PositionDoubleResultCallback<R : Result>(val volume: Double, val sessionId: String) :
    ResultCallback<R> {
    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        (CastManager.playStateListener as PlaybackTracker).onVolumeUpdate(
            sessionId,
            volume,
            mediaChannelResult.status == Status.RESULT_SUCCESS
        )
    }
}
