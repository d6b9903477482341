/*
 * Handles the result of a Google Cast media load. Results are dropped when the item is no longer
 * CastManager's latest or the status code is 2103. Otherwise failures are logged, successes start
 * playback on the current session's remote media client, and either way the listener receives
 * onPlayStarted with the success flag.
 */
package app.cast.media

import android.util.Log
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import remote.common.media.MediaItem

internal class MediaLoadCallback<R : Result> constructor(
    private val item: MediaItem,
    private val sessionId: String
) : ResultCallback<R> {
    override fun onResult(result: R) {
        // Assumes every result delivered here is a MediaChannelResult; any other Result type
        // throws.
        val itemResult = result as RemoteMediaClient.MediaChannelResult
        if (CastManager.lastPosition == item.id &&
            itemResult.status.statusCode != 2103
        ) {
            val state = itemResult.status == Status.RESULT_SUCCESS
            if (!state) {
                Log.e("CastGoogle", "remoteMediaClient load failed error=${itemResult.status}", null)
                val mediaError = itemResult.mediaError
                Log.e(
                    "CastGoogle",
                    "remoteMediaClient load failed mediaError=\n" +
                            "code:${mediaError?.detailedErrorCode} " +
                            "reason: ${mediaError?.reason} " +
                            "requestId: ${mediaError?.requestId}",
                    null
                )
            } else {
                (CastManager.device as CastSessionInfo?)?.castSession?.remoteMediaClient?.play()
            }
            CastManager.playStateListener.onPlayStarted(sessionId, item, state)
        }
    }
}
