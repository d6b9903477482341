/*
 * Runs one of eight deferred actions, selected by kind, using the target and argument stored at
 * construction. Each branch casts target and argument to the types it needs, so a mismatched pair
 * fails with a cast error when run() is called. Several branches use try/finally so that cleanup
 * runs even when the delegated call throws: the touch event is recycled, the message is marked
 * done, and the request counter is decremented.
 */
package app.core

import dramerex.a63
import valnovex.CastMediaSession
import valnovex.CastStartTask
import android.util.Log
import android.view.MotionEvent
import androidx.media3.common.OooO00o_2
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.session.legacy.OooO0o_2
import app.playstore.task.ActionResult
import app.ui6.MainThread
import com.connectsdk.service.capability.MediaControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.OooOO0o_2
import com.google.android.exoplayer2.OooOo0O_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Pm
import futures.ResultFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import org.chromium.net.UrlResponseInfo
import org.chromium.net.impl.OooO_2
import playerutil.PlayerLog
import remote.common.media.MediaItem
import util.Checks
import util.Logger2

class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val event = argument as MotionEvent?
                val handler = target as a63
                try {
                    // The finally block recycles the event even if b throws. A null event skips
                    // recycling.
                    handler.b(event)
                } finally {
                    event?.recycle()
                }
            }
            1 -> {
                val sessionReference = target as DefaultDrmSessionManager.OooO0OO_2
                val manager = sessionReference.`this$0`
                // A session is acquired only while OooOOOo is nonzero and the reference is not
                // flagged. The looper must then be set, because the !! operator throws otherwise.
                if (manager.OooOOOo != 0 && !sessionReference.Oooo0O0) {
                    val looper = manager.OooOo00!!
                    val format = argument as OooO00o_2?
                    val session = manager.OooO0o0(looper, sessionReference.Oooo00o, format, false)
                    // The session is stored on the reference before the reference is added to the
                    // manager's OooOOO collection.
                    sessionReference.Oooo0 = session
                    manager.OooOOO.add(sessionReference)
                }
            }
            2 -> {
                val future = target as ResultFuture
                val result = argument as OooO0o_2
                try {
                    // The future's value is read inside the try block, so cancellation, execution
                    // failure and interruption all lead to the same warning and an OooO0o0 call on
                    // the result.
                    val sessionResult = future.value as ActionResult?
                    Checks.checkNotNull(sessionResult, "SessionResult must not be null")
                    result.OooO0o(sessionResult!!.extras)
                } catch (e: CancellationException) {
                    Logger2.warn("MLSLegacyStub", "Custom action failed", e)
                    result.OooO0o0()
                } catch (e: ExecutionException) {
                    Logger2.warn("MLSLegacyStub", "Custom action failed", e)
                    result.OooO0o0()
                } catch (e: InterruptedException) {
                    Logger2.warn("MLSLegacyStub", "Custom action failed", e)
                    result.OooO0o0()
                }
            }
            3 -> {
                val currentItem = CastMediaSession.currentMediaItem
                val mediaItem = target as MediaItem?
                if (mediaItem == currentItem
                    && CastMediaSession.playState == MediaControl.PlayStateStatus.Finished) {
                    val toastText = ("playMedia error retry " + mediaItem!!.describe() + " status=" + CastMediaSession.playState)
                    Log.e("CastConnectSdk", toastText, null)

                    val sessionId = argument as String
                    // The restart is posted to the main thread with the session id taken from the
                    // argument.
                    MainThread.runOnMainThread(CastStartTask(sessionId, mediaItem))
                }
            }
            4 -> {
                val message = argument as OooOo0O_2
                target as OooOO0o_2

                try {
                    synchronized(message) {}
                    try {
                        // The finally block calls OooO0O0(true) even when the handler throws. An
                        // ExoPlaybackException is then logged and rethrown as a RuntimeException.
                        message.OooO00o.handleMessage(message.OooO0Oo, message.OooO0o0)
                    } finally {
                        message.OooO0O0(true)
                    }
                } catch (e: ExoPlaybackException) {
                    PlayerLog.error(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = argument as () -> Unit
                InMobiBanner.a(target as InMobiBanner, listener)
            }
            6 -> {
                Pm.a(target as Pm, argument as AdMetaInfo?)
            }
            else -> {
                val info = argument as UrlResponseInfo?
                val callbackRunner = target as OooO_2.OooO0O0_2
                val request = callbackRunner.`this$0`
                try {
                    // Any exception from onSucceeded is passed to OooO_2.OooO00o instead of
                    // escaping, so the two cleanup steps below always run.
                    callbackRunner.OooO00o.onSucceeded(request, info)
                } catch (e: Exception) {
                    OooO_2.OooO00o(request, "onSucceded", e)
                }
                callbackRunner.OooO0Oo()
                // Decrements the request's OooOOoo.OooO0o0 counter once per success callback
                // delivered.
                request.OooOOoo.OooO0o0.decrementAndGet()
            }
        }
    }
}
