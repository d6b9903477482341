/*
 * Polls a cast session's playback position about once a second and passes it to a progress
 * callback. ProgressTask runs on the main thread, picks the media control and duration by session
 * type, asks for the position, and reposts itself through handler until cancelled.
 * ProgressListener filters the answers before they reach the callback. handler starts out null, so
 * the task only repeats once something assigns it. cancel stops the repeats and quits the thread.
 */
package valnovex

import android.os.Handler
import android.os.HandlerThread
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import cast.player.ProgressCallback
import app.cast.controller.SessionInfo
import app.ui6.MainThread
import app.cast2.CastDevice2
import app.cast2.CastSessionManager

class ProgressFetcher<T : SessionInfo>(
    val session: T, private val progressCallback: ProgressCallback<String, SessionInfo>
) {
    /**
     * The name includes the creation time in milliseconds.
     */
    val thread: HandlerThread = HandlerThread("ProgressFetcher_${System.currentTimeMillis()}")
    val task: ProgressTask
    /**
     * Compared with the current time to decide whether a position is forwarded.
     */
    var lastUpdateTime: Long = 0L
    var handler: Handler? = null
    private var cancelled = false

    class ProgressTask(private val fetcher: ProgressFetcher<*>) : Runnable {
        override fun run() {
            MainThread.runOnMainThread {
                // A Connect SDK session holds its control and duration itself; a Roku session's
                // control is the manager's active launch, its duration kept as position.
                val session = fetcher.session
                val mediaControl = when (session) {
                    is ConnectSession -> session.mediaControl?.mediaControl
                    is CastDevice2 -> CastSessionManager.activeSession?.mediaControl
                    else -> null
                }
                val duration = when (session) {
                    is ConnectSession -> session.duration
                    is CastDevice2 -> session.position
                    else -> 0L
                }
                // With no control, or a zero or negative duration, no query is made, but the task
                // still reposts.
                if (mediaControl != null && duration > 0) {
                    mediaControl.getPosition(ProgressListener(fetcher, duration))
                }
                // Reposting stops once cancel has set the flag.
                if (!fetcher.cancelled) {
                    fetcher.handler?.postDelayed(this, 1000)
                }
            }
        }

        class ProgressListener(
            private val fetcher: ProgressFetcher<*>,
            private val duration: Long
        ) : MediaControl.PositionListener {
            override fun onSuccess(obj: Long?) {
                val value = obj
                if (!fetcher.cancelled) {
                    val timeElapsed = System.currentTimeMillis() - fetcher.lastUpdateTime
                    val currentPosition = value ?: 0L
                    // A position is forwarded when at least 3000 ms have passed since
                    // lastUpdateTime or the position is at most 2000. For example, 1000 ms elapsed
                    // with position 45000 is dropped, but position 1500 is sent. A null position
                    // passes this check as 0 but is never forwarded.
                    if (timeElapsed >= 3000 || currentPosition <= 2000) {
                        value?.let { fetcher.progressCallback.onProgress(fetcher.session.sessionId, it, duration) }
                    }
                }
            }

            /**
             * Errors are ignored, and polling goes on.
             */
            override fun onError(serviceCommandError: ServiceCommandError?) {
            }
        }
    }

    init {
        val taskRunnable = ProgressTask(this)
        this.task = taskRunnable
    }

    fun cancel() {
        // Set first so that runs already queued stop reposting. The pending task is then removed
        // and the thread quit on a separate thread.
        cancelled = true
        Thread {
            handler?.removeCallbacks(task)
            thread.quitSafely()
        }.start()
    }
}
