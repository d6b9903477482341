/*
 * Adapts one delegate object to several unrelated callback interfaces; every method casts delegate
 * to the type it needs, so an instance works only for the interfaces matching what it was built
 * with. The no-argument constructor gives a case-insensitive string map backing put, containsKey,
 * getProperty and iterator. Other constructors wrap a long array in a growable list or take a
 * non-null measurement object. The remaining methods forward to a video holder's callback, an
 * activity's pager, a remote service parcel, a fling animation or a fixed single-event cue
 * timeline.
 */
package app.snap

import ads.VideoAdHolder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import callbacks.ProviderCallback
import collection.LongList
import collection.MutableLongList
import com.dalvevan.chromecast.databinding.ActivityAudioBrowseBinding
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.consent_sdk.OooO0o_2
import com.google.android.gms.internal.location.zzbg
import com.google.android.gms.internal.measurement.o000o0OO_2
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzbn
import com.google.android.gms.internal.measurement.zzkt
import com.google.android.gms.internal.measurement.zzku
import com.google.android.gms.measurement.internal.zzlj
import com.google.android.gms.tasks.TaskCompletionSource
import com.vungle.ads.nativead.NativeVideoListener
import converters.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import converters.FloatBits
import errors.ExceptionHelpers
import events.EventListener
import foundation.DiffervalPendulum
import headers.HeaderMap
import inject.InstanceProvider
import providers.ProviderWrapper
import subtitle.CueTimeline
import tabs.TabSelectionListener
import ui2.Scrollable
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import kotlin.math.max

open class ListenerAdapter(val delegate: Any?) : FlingPerformer<Any?, AnimationVector>,
    RemoteCall<Api.AnyClient, Any?>, HeaderMap, NativeVideoListener, CueTimeline, zzbg,
    InstanceProvider, TabSelectionListener, EventListener {

    /**
     * Builds a new ProviderWrapper around a field of the delegate on every call.
     */
    override fun get(): Any {
        return ProviderWrapper((delegate as OooO0o_2).Oooo0 as ProviderCallback)
    }

    /**
     * CASE_INSENSITIVE_ORDER makes keys differing only in case the same entry, so put overwrites
     * and lookups match regardless of case.
     */
    constructor() : this(TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER))

    // Copies the values into a new growable list, enlarging its backing array as needed
    constructor(values: LongArray?) : this(run {
        val list: LongList
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = MutableLongList(copy.size)
            // The insertion point is the list's current size, so the values are appended.
            val index = list._size
            if (index < 0) {
                ExceptionHelpers.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + index
                val content = list.content
                // Growth example: 4 slots with 10 needed gives max(10, 6) = 10; 8 slots with 10
                // needed gives max(10, 12) = 12.
                if (content.size < required) {
                    list.content = Arrays.copyOf(content, max(required, content.size * 3 / 2))
                }
                val grown = list.content
                val size = list._size
                // Moves any elements after the insertion point right by the inserted count before
                // the values are copied in.
                if (index != size) {
                    grown.copyInto(grown, copy.size + index, index, size)
                }
                copy.copyInto(grown, index, 0, copy.size)
                list._size += copy.size
            }
        } else {
            // A null array yields an empty list with room for 16.
            list = MutableLongList(16)
        }
        list
    })

    /**
     * A null measurement fails here at construction rather than at the first onEvent.
     */
    constructor(measurement: zzlj?) : this(Objects.requireNonNull(measurement) as Any)

    /**
     * The delegate list is returned whatever the time, and the timeline reports one event at time
     * 0 and no next event index.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        return delegate as List<Any?>
    }

    override fun getEventTime(i: Int): Long {
        return 0
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    override fun getNextEventTimeIndex(j: Long): Int {
        return -1
    }

    /**
     * Unmodifiable, so callers can't remove keys through the iterator; order follows the map's
     * comparator.
     */
    override fun iterator(): Iterator<String> {
        return Collections.unmodifiableSet((delegate as TreeMap<String, String>).keys).iterator()
    }

    override fun onEvent(
        str: String?,
        str2: String?,
        bundle: Bundle?
    ) {
        // Only a null or empty first argument is accepted; the delegate cast runs before this
        // check, so a wrong delegate throws ClassCastException either way.
        val empty = TextUtils.isEmpty(str)
        val zzljVar: zzlj = delegate as zzlj
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // The bundle is passed on with the fixed strings "auto" and "_err".
        zzljVar.OooOOO0("auto", "_err", bundle)
    }

    /**
     * Each video event forwards to the matching method of the delegate holder's callback.
     */
    override fun onVideoEnd() {
        (this.delegate as VideoAdHolder).callback.onVideoComplete()
    }

    override fun onVideoMute() {
        (this.delegate as VideoAdHolder).callback.onVideoMute()
    }

    override fun onVideoPause() {
        (this.delegate as VideoAdHolder).callback.onVideoPause()
    }

    override fun onVideoPlay() {
        (this.delegate as VideoAdHolder).callback.onVideoPlay()
    }

    override fun onVideoUnmute() {
        (this.delegate as VideoAdHolder).callback.onVideoUnmute()
    }

    override suspend fun performFling(
        scrollScope: Scrollable.ScrollScope,
        initialVelocity: Float,
        frictionMultiplier: Float,
        decayAnimation: AnimationSpec
    ): FlingResult<Any?, AnimationVector> {
        // Friction comes from frictionMultiplier through DiffervalPendulum.create; the delegate,
        // possibly null, goes to animateFling as FloatBits and the result is cast to this
        // interface's type.
        return JsExecutor.animateFling(
            scrollScope,
            initialVelocity,
            DiffervalPendulum.create(
                28,
                0f,
                frictionMultiplier
            ),
            delegate as FloatBits?, decayAnimation
        ) as FlingResult<Any?, AnimationVector>
    }

    override fun put(
        str: String,
        str2: String
    ) {
        (this.delegate as TreeMap<String, String>).put(str, str2)
    }

    /**
     * Sets the activity's pager page straight from the tab index.
     */
    override fun selectItem(i: Int) {
        ((delegate as AudioBrowseActivity).getBinding() as ActivityAudioBrowseBinding).vpFragments.currentItem = i
    }

    override fun containsKey(str: String): Boolean {
        return (delegate as TreeMap<String, String>).containsKey(str)
    }

    @Throws(RemoteException::class)
    override fun accept(anyClient: Api.AnyClient, task: TaskCompletionSource<Any?>) {
        val zzkuVar: zzku = anyClient as zzku
        val result = o000o0OO_2(task)
        val zzktVar: zzbl = zzkuVar.service as zzkt
        // Parcel values must be read in the order written, so the result wrapper, delegate string,
        // empty string and null must keep this sequence before the transaction is sent with code
        // 11.
        val parcel: Parcel = zzktVar.oo0o0O0()
        zzbn.OooO0OO(parcel, result)
        parcel.writeString(delegate as String?)
        parcel.writeString("")
        parcel.writeString(null)
        zzktVar.o00O0OO(11, parcel)
    }

    override fun getProperty(str: String): String {
        val str2 = (delegate as TreeMap<String, String>).get(str)
        // A missing key yields "" rather than null.
        return if (str2 != null) str2 else ""
    }
}
