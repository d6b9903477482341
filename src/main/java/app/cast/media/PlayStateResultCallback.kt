/*
 * Reports whether a play request succeeded to the PlaybackTracker's onPlayResumed for the session.
 * Success means the status equals Status.RESULT_SUCCESS; a result that is not a MediaChannelResult
 * throws on the cast.
 */
package app.cast.media

import app.cast.controller.PlaybackTracker
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

class PlayStateResultCallback<R : Result>(val sessionId: String) : ResultCallback<R> {
    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        (CastManager.playStateListener as PlaybackTracker)
            .onPlayResumed(sessionId, mediaChannelResult.status == Status.RESULT_SUCCESS)
    }
}
