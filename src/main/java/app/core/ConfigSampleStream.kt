/*
 * ConfigSampleStream pairs an integer type code with a set of static helpers that share no state.
 * As a sample stream every instance acts the same: it is always ready, never skips, and each read
 * marks the buffer and returns -4. Through zza, the type code picks which measurement object
 * supplies the returned value. The companion holds preset instances for codes 17 to 23 and an
 * AdsUtils slot that stays null until setInstance fills it. The remaining helpers each work only
 * on their arguments, some by mutating them, such as the matrix array or a view's tag.
 */
package app.core

import android.graphics.Matrix
import android.text.Spanned
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AnimState
import app.common.FloatVector
import app.common.JsonBuilder
import app.common.VectorConverters
import app.compat.DescendantViewsBlock
import app.compose.state.ValueHolder
import app.continuation.ActiveState
import app.continuation.CancellableWaiter
import app.continuation.CancellationHandler
import app.continuation.CompletedResult
import app.continuation.DisposeOnCancelHandler
import app.continuation.Disposable
import app.coroutines.DispatchedResumable
import app.coroutines.DispatchedSymbols
import app.format.FormatInfoHolder
import app.geometry.IntBounds
import app.gesture.GestureCallback
import app.gesture.GestureElement
import app.graphics.LayerModifiers
import app.graphics.LayerShape
import app.json.JsonLiteralValue
import app.json.JsonNullValue
import app.json.JsonValues
import app.measurement.tasks.AdsFocusSource
import app.measurement.tasks.ExceptionUtils
import app.media.SampleDataStream
import app.pooling.PoolingListenerHolder
import app.shapes.Bounds
import app.suspend.Resumable
import androidx.compose.ui.Modifier as UiModifier
import app.widget.HintProvider
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.gms.internal.fido.zzdz
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzahe
import com.google.android.gms.internal.measurement.zzahf
import com.google.android.gms.internal.measurement.zzahk
import com.google.android.gms.internal.measurement.zzahl
import com.google.android.gms.internal.measurement.zzahz
import com.google.android.gms.internal.measurement.zzaia
import com.google.android.gms.internal.measurement.zzci
import com.google.android.gms.measurement.internal.zzfy
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Locale

/**
 * type matters only in zza, where codes 17 to 22 each have their own branch and every other code,
 * 23 included, takes the final else branch.
 */
class ConfigSampleStream(@JvmField val type: Int) : zzci, SampleDataStream, zzdz, AdsFocusSource {

    companion object {
        /**
         * Null until setInstance assigns it; nothing else in this class writes it.
         */
        @JvmField
        var instance: AdsUtils? = null

        /**
         * Shared preset instances, one per type code, so callers pick a zza branch by field rather
         * than by number; booleanProvider's code 23 reaches zza's else branch.
         */
        @JvmField
        val listProvider = ConfigSampleStream(17)

        @JvmField
        val intProvider18 = ConfigSampleStream(18)

        @JvmField
        val intProvider19 = ConfigSampleStream(19)

        @JvmField
        val intProvider20 = ConfigSampleStream(20)

        @JvmField
        val intProvider21 = ConfigSampleStream(21)

        @JvmField
        val listProvider22 = ConfigSampleStream(22)

        @JvmField
        val booleanProvider = ConfigSampleStream(23)

        /**
         * Differs from withLayer only in passing the shape through and in the fixed mask value
         * given to LayerModifiers.layer.
         */
        @JvmStatic
        fun withLayerShape(modifier: UiModifier, shape: LayerShape?): UiModifier =
            LayerModifiers.layer(modifier, 0.0f, shape, 518143)

        /**
         * Bit 2 of mask discards the given velocity, so mask 2 with velocity 5f yields velocity
         * 0f; both time fields start at Long.MIN_VALUE and the state starts not running.
         */
        @JvmStatic
        fun createFloatAnimState(mask: Int, value: Float, velocity: Float): AnimState<Float, FloatVector> {
            val v = if ((mask and 2) != 0) 0.0f else velocity
            return AnimState(
                VectorConverters.floatConverter,
                value,
                FloatVector(v),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )
        }

        /**
         * Matching ignores case through the ROOT locale, so "MP4" gives "video/mp4", while an
         * unknown extension such as "MKV" is returned exactly as passed, case included.
         */
        @JvmStatic
        fun mimeTypeFromExtension(extension: String): String =
            when (extension.lowercase(Locale.ROOT)) {
                "m4a" -> "audio/mp4"
                "3gp" -> "video/3gpp"
                "f4v" -> "video/x-f4v"
                "mp4" -> "video/mp4"
                "ts" -> "video/mp2ts"
                "m3u8" -> "application/vnd.apple.mpegurl"
                "webm" -> "video/webm"
                "flv" -> "video/x-flv"
                "mpeg" -> "video/mpeg"
                else -> extension
            }

        /**
         * Hashes a fixed 4-byte prefix, then salt, then id, and returns 5 bytes: a leading zero
         * followed by the first 4 digest bytes; the order of the update calls changes the result.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha1HashedId(salt: ByteArray, id: ByteArray): ByteArray? {
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(byteArrayOf(0, 0, 0, 16))
            digest.update(salt)
            digest.update(id)
            val hash = digest.digest()
            if (hash.size < 4) {
                return null
            }
            return byteArrayOf(0, hash[0], hash[1], hash[2], hash[3])
        }

        // Header, pre-skip in nanoseconds and seek pre-roll in nanoseconds.
        @JvmStatic
        fun opusInitializationData(header: ByteArray): ArrayList<ByteArray> {
            // Pre-skip is a little-endian 16-bit sample count at offsets 10 and 11 at 48 kHz;
            // bytes 0x38 and 0x01 give 312 samples, and 312 * 1e9 / 48000 = 6,500,000 ns,
            // multiplied in Long before dividing to avoid truncation. A header shorter than 12
            // bytes throws.
            val preSkipNs =
                (((header[11].toInt() and 0xff) shl 8) or (header[10].toInt() and 0xff)).toLong() * 1000000000L / 48000L
            val list = ArrayList<ByteArray>(3)
            list.add(header)
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array())
            // Seek pre-roll is a fixed 80,000,000 ns (80 ms); both longs are written in the
            // platform's native byte order.
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return list
        }

        /**
         * Produces "a.txt -> b.txt: rename" with two files, or "a.txt: rename" when file2 is null.
         */
        @JvmStatic
        fun describeFileOperation(file1: File, file2: File?, operation: String): String {
            val SharedBooleanField = StringBuilder(file1.toString())
            if (file2 != null) {
                val arrow = " -> $file2"
                SharedBooleanField.append(arrow)
            }
            val suffix = ": $operation"
            SharedBooleanField.append(suffix)
            return SharedBooleanField.toString()
        }

        @JvmStatic
        fun runViewCallbacks(this_: View) {
            // Visits each view produced from DescendantViewsBlock; getViewTagState attaches an
            // empty holder to any view that lacks one.
            val views = ExceptionUtils.createDeferredProducer(DescendantViewsBlock(this_, null))
            while (views.hasNext()) {
                val listeners = getViewTagState(views.next() as View).listeners
                // Listeners are released from the index OooO0oo returns down to 0, so the last one
                // added is released first.
                for (i in androidx.room.OooOO0o_2.OooO0oo(listeners) downTo 0) {
                    listeners[i].onRelease()
                }
            }
        }

        /**
         * Same release as runViewCallbacks, but only over direct children by index; i advances
         * before the null check, and a null child throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun runChildCallbacks(this_: RecyclerView) {
            var i = 0
            while (i < this_.childCount) {
                val child = this_.getChildAt(i)
                i++
                if (child != null) {
                    val listeners = getViewTagState(child).listeners
                    for (j in androidx.room.OooOO0o_2.OooO0oo(listeners) downTo 0) {
                        listeners[j].onRelease()
                    }
                } else {
                    throw IndexOutOfBoundsException()
                }
            }
        }

        @JvmStatic
        fun withLayer(modifier: UiModifier): UiModifier =
            LayerModifiers.layer(modifier, 0.0f, null, 520191)

        /**
         * Bit 1 of mask keeps the state's current value and bit 2 keeps its current velocity,
         * ignoring the arguments; mask 3 copies both, mask 0 uses both arguments. Frame times and
         * isRunning are always copied.
         */
        @JvmStatic
        fun copyAnimationState(
            state: AnimState<Float, FloatVector>,
            value: Float,
            velocity: Float,
            mask: Int
        ): AnimState<Float, FloatVector> {
            val v1 = if ((mask and 1) != 0) ((state.valueState as ValueHolder<*>).value as Number).toFloat() else value
            val v2 = if ((mask and 2) != 0) (state.velocityVector as FloatVector).value else velocity
            return AnimState(
                state.converter,
                v1,
                FloatVector(v2),
                state.lastFrameTimeNanos,
                state.finishedTimeNanos,
                state.isRunning
            )
        }

        @JvmStatic
        fun attachListener(this_: CancellableWaiter<*>, listener: Disposable) {
            // The Disposable is wrapped before installation, whereas addCallback installs an
            // existing CancellationHandler as is.
            this_.installHandler(DisposeOnCancelHandler(listener))
        }

        // Frame count from the TOC byte times the duration of one frame.
        @JvmStatic
        fun opusPacketDurationUs(toc: Byte, secondByte: Byte): Long {
            val tocByte = toc.toInt() and 255
            // Low two TOC bits give the frame count: 0 means one frame, 1 or 2 mean two, and 3
            // reads the count from the low six bits of secondByte.
            val frameCode = toc.toInt() and 3
            var frames: Int
            if (frameCode != 0) {
                frames = if (frameCode == 1 || frameCode == 2) 2
                else secondByte.toInt() and 63
            } else {
                frames = 1
            }

            // Top five TOC bits select the frame length in microseconds: 16 and up give 2500
            // shifted by the low two bits (2.5 to 20 ms), 12 to 15 give 10000 or 20000, and below
            // 12 give 60000 when the low bits are 3, else 10, 20 or 40 ms. TOC 0x78 gives config
            // 15, one frame, 20000 µs.
            val config = tocByte shr 3
            var size1 = config and 3
            size1 = if (config >= 16) 2500 shl size1
            else if (config >= 12) 10000 shl (config and 1)
            else if (size1 == 3) 60000
            else 10000 shl size1

            return frames.toLong() * size1
        }

        // Claims a reusable continuation when one is available, else creates a new one.
        @JvmStatic
        fun <T> toDeferredState(continuation: Resumable<T>): CancellableWaiter<T> {
            // Continuations that are not DispatchedResumable cannot hold a reusable waiter, so a
            // new one is created at once.
            if (continuation !is DispatchedResumable<*>) {
                return CancellableWaiter(1, continuation)
            }
            var claimed: CancellableWaiter<T>? = null
            // Loops over the REUSABLE_CONTINUATION slot: null is replaced by the claimed marker
            // and no reuse happens; a waiter is swapped for the marker by compare-and-set, retried
            // while the slot still holds it; the marker or a Throwable sends the loop around
            // again; anything else throws.
            claim@ while (true) {
                val updater = DispatchedResumable.REUSABLE_CONTINUATION
                val state = updater.get(continuation)
                val marker = DispatchedSymbols.REUSABLE_CLAIMED
                if (state == null) {
                    updater.set(continuation, marker)
                    claimed = null
                    break
                }
                if (state is CancellableWaiter<*>) {
                    do {
                        if (updater.compareAndSet(continuation, state, marker)) {
                            @Suppress("UNCHECKED_CAST")
                            claimed = state as CancellableWaiter<T>
                            break@claim
                        }
                    } while (updater.get(continuation) === state)
                    continue
                }
                if (state !== marker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            // A claimed waiter whose state is a CompletedResult with a resume token is detached
            // instead of reused; otherwise its decision and state fields are reset to the values a
            // fresh waiter uses and it is returned.
            if (claimed != null) {
                var result: CancellableWaiter<T>? = null
                val stateUpdater = CancellableWaiter.STATE
                val current = stateUpdater.get(claimed)
                if (current is CompletedResult && current.resumeToken != null) {
                    claimed.detachChild()
                } else {
                    CancellableWaiter.DECISION.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.ACTIVE)
                    result = claimed
                }
                if (result != null) {
                    return result
                }
            }
            // Reached when no waiter was claimed or the claimed one could not be reused.
            return CancellableWaiter(2, continuation)
        }

        @JvmStatic
        fun getViewTagState(view: View): PoolingListenerHolder {
            // The holder is created once per view under a fixed tag id, so later calls on the same
            // view return the same holder and its listeners.
            var tag = view.getTag(2131362973) as PoolingListenerHolder?
            if (tag == null) {
                tag = PoolingListenerHolder()
                view.setTag(2131362973, tag)
            }
            return tag
        }

        /**
         * nextSpanTransition returns length when no span of the type lies in the range, so this is
         * true exactly when one exists; an empty text always gives false.
         */
        @JvmStatic
        fun hasSpan(this_: Spanned, type: Class<*>): Boolean =
            this_.nextSpanTransition(-1, this_.length, type) != this_.length

        @JvmStatic
        fun addCallback(this_: CancellableWaiter<*>, listener: CancellationHandler) {
            this_.installHandler(listener)
        }

        /**
         * Keeps a 5-bit field, for example value 992 (31 shl 5) with shift 5 gives 31.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int =
            (value shr shift) and 31

        @JvmStatic
        fun isIdentityMatrix(matrix: FloatArray): Boolean {
            // Arrays shorter than 16 are rejected before indexing; any entries past index 15 are
            // ignored, and matching is exact float equality with no tolerance.
            if (matrix.size < 16) return false
            return matrix[0] == 1f && matrix[1] == 0f && matrix[2] == 0f && matrix[3] == 0f &&
                matrix[4] == 0f && matrix[5] == 1f && matrix[6] == 0f && matrix[7] == 0f &&
                matrix[8] == 0f && matrix[9] == 0f && matrix[10] == 1f && matrix[11] == 0f &&
                matrix[12] == 0f && matrix[13] == 0f && matrix[14] == 0f && matrix[15] == 1f
        }

        /**
         * Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
         */
        @JvmStatic
        fun toRoundedRect(this_: Bounds): IntBounds =
            IntBounds(
                Math.round(this_.left),
                Math.round(this_.top),
                Math.round(this_.right),
                Math.round(this_.bottom)
            )

        @JvmStatic
        fun withGestureCallback(modifier: UiModifier, callback: GestureCallback): UiModifier =
            modifier.then(GestureElement(callback))

        @JvmStatic
        fun setHintTextFromParent(this_: InputConnection?, outAttrs: EditorInfo, view: TextView) {
            // Acts only with a live connection and no hint already set; the walk up stops at the
            // first HintProvider or at the first parent that is not a View.
            if (this_ != null && outAttrs.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    if (parent is HintProvider) {
                        outAttrs.hintText = (parent as HintProvider).provideHint()
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun putBoolean(builder: JsonBuilder, key: String, value: Boolean?) {
            val descriptor = JsonValues.defaultDescriptor
            // A null Boolean becomes JsonNullValue, otherwise a non-string literal.
            builder.put(key, if (value == null) JsonNullValue else JsonLiteralValue(value, false, null))
        }

        @JvmStatic
        fun putString(builder: JsonBuilder, key: String, value: String?) {
            builder.put(key, JsonValues.primitive(value))
        }

        // Transposes the 3x3 values into a 4x4 column-major matrix.
        @JvmStatic
        fun matrixToGl(matrix: Matrix, values: FloatArray) {
            // Android's getValues fills the first nine slots in row-major order, so values needs
            // at least 16 slots; translation v2 and v5 end up in slots 12 and 13, such as (5, 7)
            // for a translate of 5 by 7, and the z row and column become identity.
            matrix.getValues(values)
            val v0 = values[0]
            val v1 = values[1]
            val v2 = values[2]
            val v3 = values[3]
            val v4 = values[4]
            val v5 = values[5]
            val v6 = values[6]
            val v7 = values[7]
            val v8 = values[8]
            values[0] = v0
            values[1] = v3
            values[2] = 0f
            values[3] = v6
            values[4] = v1
            values[5] = v4
            values[6] = 0f
            values[7] = v7
            values[8] = 0f
            values[9] = 0f
            values[10] = 1f
            values[11] = 0f
            values[12] = v2
            values[13] = v5
            values[14] = 0f
            values[15] = v8
        }

        // Loads a 4x4 column-major matrix into the 3x3 matrix, then restores the array.
        @JvmStatic
        fun setMatrixFromGl(matrix: Matrix, values: FloatArray) {
            // Reverses matrixToGl by packing slots 0, 4, 12, 1, 5, 13, 3, 7 and 15 into the first
            // nine slots before setValues.
            val tmp0 = values[0]
            val tmp1 = values[1]
            val tmp2 = values[2]
            val tmp3 = values[3]
            val tmp4 = values[4]
            val tmp5 = values[5]
            val tmp6 = values[6]
            val tmp7 = values[7]
            val tmp8 = values[8]
            val tmp12 = values[12]
            val tmp13 = values[13]
            val tmp15 = values[15]
            values[8] = tmp15
            values[7] = tmp7
            values[6] = tmp3
            values[5] = tmp13
            values[4] = tmp5
            values[3] = tmp1
            values[2] = tmp12
            values[1] = tmp4
            values[0] = tmp0
            matrix.setValues(values)
            // The first nine slots are restored afterwards so the caller's 4x4 array is left
            // unchanged; slots 9 to 15 are never written.
            values[8] = tmp8
            values[7] = tmp7
            values[6] = tmp6
            values[5] = tmp5
            values[4] = tmp4
            values[3] = tmp3
            values[2] = tmp2
            values[1] = tmp1
            values[0] = tmp0
        }

        @JvmStatic
        fun markViewSkipped(this_: RecyclerView) =
            this_.setTag(R.id.epoxy_recyclerview_skip_diff_for_current_layout_pass, true)

        @JvmStatic
        fun setInstance(instance: AdsUtils) {
            ConfigSampleStream.instance = instance
        }
    }

    /**
     * Ignores formatHolder and readFlags; every call sets the buffer's Oooo0 field to 4 and
     * returns -4, without supplying any sample data.
     */
    override fun readData(formatHolder: FormatInfoHolder, decoderInputBuffer: DecoderInputBuffer, readFlags: Int): Int {
        decoderInputBuffer.Oooo0 = 4
        return -4
    }

    /**
     * Always ready, so a caller never waits on this stream.
     */
    override fun isReady(): Boolean = true

    override fun maybeThrowError() {
        // Do nothing.
    }

    /**
     * Reports that no data was skipped, whatever position is given.
     */
    override fun skipData(position: Long): Int = 0

    /**
     * Picks the source by type: 18 to 21 read a getter on the zzags instance from Oooo0.get(),
     * converting the three numeric ones to Int, while 17, 22 and any other code cast a nested
     * object to zzahf, zzahl or zzaia respectively.
     */
    override fun zza(): Any? {
        return when (type) {
            17 -> {
                zzfy.OooO00o
                (zzahe.Oooo0.Oooo00o.Oooo00o as zzahf).zzb()
            }
            18 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().zzR().toInt()
            }
            19 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OooOoO()
            }
            20 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().zzd().toInt()
            }
            21 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OoooO00().toInt()
            }
            22 -> {
                zzfy.OooO00o
                (zzahk.Oooo0.Oooo00o.Oooo00o as zzahl).zzc()
            }
            else -> {
                (zzahz.Oooo0.Oooo00o.Oooo00o as zzaia).zza()
            }
        }
    }
}
