/*
 * Routes calls from several callback interfaces into one object whose untyped slots t1 and t2 hold
 * what each call needs. Only invoke consults type. Every other method casts t1 and t2 straight to
 * its own expected types, so an instance serves one role and a call meant for another role fails
 * with a ClassCastException. Most paths forward data onward, while releaseFrameProcessor and then
 * change shared state under a lock supplied by the object they touch.
 */
package app.callback

import android.os.RemoteException
import android.view.Surface
import androidx.activity.result.ActivityResult
import androidx.media3.effect.DefaultVideoFrameProcessor
import androidx.media3.effect.OooOOOO_2
import androidx.media3.session.OooO0o0_2
import androidx.media3.session.OooOO0_2
import androidx.media3.session.OooOoO0_2
import app.converters.MultiTaskDispatcher
import app.photos.picker.UserEmailFetcher
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.google.android.gms.auth.api.identity.zba
import com.google.android.gms.internal.auth_api.zbad
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import events.EventData
import java.util.Date
import launcher.ResultLauncher
import mediasession.MediaSessionInfo
import videoframes.FrameProcessorHandle
import videoframes.PendingFrameTask

class CallbackHandler(val type: Int, val t1: Any?, val t2: Any?) :
    ResultLauncher.Callback, OooOO0_2.OooO0OO_2, ListenerList.Callback2, Continuation<Any?, Any?> {

    // The handle is not kept; this form always uses mode 5
    constructor(
        processor: DefaultVideoFrameProcessor,
        handle: FrameProcessorHandle,
        listener: OooOOOO_2
    ) : this(5, processor, listener)

    /**
     * Mode 0 passes the entry and event held in t1 and t2 to the cache manager. Every other mode
     * reads two fields of t1 and hands them, with t2 as an Int, to the listener's
     * onPositionDiscontinuity.
     */
    override fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                (p0 as CacheDirManager).onEvent(t1 as CacheDirManager.Entry, t2 as EventData)
            }
            else -> {
                val listener = p0 as MediaSessionInfo.Listener
                val cs = t1 as OooOoO0_2
                listener.onPositionDiscontinuity(
                    cs.OooO0Oo,
                    cs.OooO0o0, t2 as kotlin.Int
                )
            }
        }
    }

    /**
     * RemoteException is declared so the caller must handle a failure of the forwarded call, which
     * passes the controller's OooO0OO_4, the given sequence number and the stored surface to the
     * core.
     */
    @Throws(RemoteException::class)
    override fun OooO0oo(core: OooO0o0_2, sessionSeq: kotlin.Int) {
        val controller = t1 as OooOO0_2
        val currentSurface = t2 as Surface
        core.o000O0O0(controller.OooO0OO_4, sessionSeq, currentSurface)
    }

    fun releaseFrameProcessor() {
        val defaultVideoFrameProcessor = t1 as DefaultVideoFrameProcessor
        val listener = t2 as OooOOOO_2
        // Reading and clearing OooOO0 inside the processor's own lock means at most one caller
        // hands a given task to the listener. A later or concurrent call finds null and does
        // nothing.
        synchronized(defaultVideoFrameProcessor.OooOOO0) {
            val frameProcessingTask = defaultVideoFrameProcessor.OooOO0
            if (frameProcessingTask != null) {
                listener.OooO0o0(
                    PendingFrameTask(
                        defaultVideoFrameProcessor,
                        frameProcessingTask
                    )
                )
                defaultVideoFrameProcessor.OooOO0 = null
            }
        }
    }

    /**
     * Reads the authorization result out of the returned intent, publishes it on UserEmailFetcher,
     * starts the email fetch with its Oooo0 value and then reports a value to the listener. Any
     * exception is logged and answered with an empty string, so the listener still gets a reply.
     */
    override fun onAuthResult(result: Any?) {
        val activity = t1 as GooglePhotosActivity
        val listener = t2 as MultiTaskDispatcher
        result as ActivityResult
        try {

            zbad(activity, zba()).getAuthorizationResultFromIntent(result.data).let { authorizationResult ->

                UserEmailFetcher.authorizationResult = authorizationResult
                UserEmailFetcher.fetchUserEmail(authorizationResult.Oooo0)

                // The reported value is read back from the shared field rather than from the local
                // result, and a null there yields an empty string.
                listener.invoke(UserEmailFetcher.authorizationResult?.Oooo0 ?: "")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            listener.invoke("")
        }
    }

    /**
     * Records a Remote Config fetch outcome in the metadata preferences under the metadata lock.
     * Success stores status -1 with the fetch time from t2, a throttled failure stores 2, any
     * other exception stores 1, and a failure without an exception writes nothing. The task is
     * returned unchanged so the chain continues with the same result.
     */
    override fun then(task: Task<Any?>): Any? {
        val i = t1 as com.google.firebase.remoteconfig.internal.OooO0OO_2

        val metadata = i.OooO0oo
        if (task.isSuccessful) {
            val date = t2 as Date
            synchronized(metadata.OooO0O0) {
                metadata.OooO00o.edit().putInt(
                    "last_fetch_status", -1
                )
                    .putLong(
                        "last_fetch_time_in_millis",
                        date.time
                    ).apply()
            }
        } else {
            val isemptyF = task.exception
            if (isemptyF == null) return task

            if (isemptyF is FirebaseRemoteConfigFetchThrottledException) {
                synchronized(metadata.OooO0O0) {
                    metadata.OooO00o.edit().putInt(
                        "last_fetch_status", 2
                    ).apply()
                }
            } else {
                synchronized(metadata.OooO0O0) {
                    metadata.OooO00o.edit().putInt(
                        "last_fetch_status", 1
                    ).apply()
                }
            }
        }
        return task
    }
}
