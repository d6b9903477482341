/*
 * Bundles several unrelated callback roles in one class. kind records the role an instance plays,
 * and target holds the object that role acts on. Each method casts target to the type it expects,
 * so it must be called only on an instance whose target has that type. As a Task completion
 * listener it forwards the outcome to a coroutine continuation. Other methods draw segments onto a
 * Path, drive a parse screen's progress bar or error message, or call into a measurement
 * scheduler.
 */
package app.iptv.parse

import android.content.Context
import android.graphics.Path
import app.measurement.tasks.ServiceProvider
import app.ui6.MainThread
import com.adjust.sdk.OooOooO_2
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityParseBinding
import com.dalvevan.chromecast.iptv.page.ParseActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import com.google.android.gms.measurement.internal.zzae
import com.google.android.gms.measurement.internal.zzgu
import com.google.android.gms.measurement.internal.zzhz
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import coroutines.CancellableContinuation
import parser.LineInfo
import paths.PathMath
import shapes.GradientStop
import support.Strings

/** Multi-purpose callback; [kind] tells what [target] holds. */
open class WrappedCallback : ServiceProvider, OnCompleteListener<Any?> {

    /**
     * Only 3, set by the zzic constructor, and 5, read as a LineInfo by toString, are tied to a
     * target type by the code here.
     */
    @JvmField
    val kind: Int

    /**
     * It is mutable, and its type must match what the called method casts it to.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(service: zzic) {
        kind = 3
        // A null service is rejected before it is stored.
        Preconditions.checkNotNull(service)
        target = service
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 5 leaves target null. Every other kind starts with an empty list, which is the type
        // applyToPath reads.
        when (kind) {
            5 -> {}
            else -> target = ArrayList<Any?>()
        }
    }

    /**
     * None of the provider getters returns a value; each one throws NullPointerException.
     */
    override fun getAppMeasurementSdk(): zzae {
        throw NullPointerException()
    }
    override fun getLogger(): zzgu {
        throw NullPointerException()
    }
    override fun getContext(): Context {
        throw NullPointerException()
    }
    override fun getClock(): Clock {
        throw NullPointerException()
    }
    override fun getScheduler(): zzhz {
        throw NullPointerException()
    }

    fun verifyScheduler() {
        // The scheduler read from the held zzic is passed to zzic.OooOO0o before its OooO is
        // called.
        val scheduler = (target as zzic).Oooo0oO
        zzic.OooOO0o(scheduler)
        scheduler.OooO()
    }

    /** Applies the segments held in [target], last one first, to [path]. */
    fun applyToPath(path: Path) {
        val list = target as ArrayList<*>
        // The loop walks backwards so the last stop is applied first, and it skips null or hidden
        // entries.
        for (i in list.size - 1 downTo 0) {
            val stop = list[i] as GradientStop?
            if (stop != null && !stop.hidden) {
                // Start and end are scaled by 1/100 and offset by 1/360, so a start of 50 becomes
                // 0.5 and an offset of 90 becomes 0.25.
                PathMath.applySegment(path, stop.start.floatValue() / 100.0f, stop.end.floatValue() / 100.0f,
                        stop.offset.floatValue() / 360.0f)
            }
        }
    }

    fun updateProgress(n: Int)
    {
        ((target as ParseActivity).binding() as ActivityParseBinding).playlistParseProgress.progress = n
    }

    fun showPlaylistError() {
        val activity = target as ParseActivity
        // The status is set before posting, so it is already recorded when the main-thread message
        // runs.
        activity.errorStatus = "playlist error"
        val message: String = activity.getString(R.string.playlist_parse_failed)
        MainThread.post(OooOooO_2(13, activity, message))
    }

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Any?>
        // An exception takes precedence over cancellation. A failed task resumes with failure, and
        // a cancelled task with no exception cancels the continuation with no cause. Only a
        // success resumes with task.result.
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 5 renders as the held line number combined with the prefix "line ".
            5 -> Strings.prefixed((target as LineInfo).lineNumber(), "line ")
            else -> super.toString()
        }
    }
}
