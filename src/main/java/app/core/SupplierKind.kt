/*
 * Maps an integer kind to one of several value lookups in supply(), and also answers byte reads,
 * byte-range slices and index-to-constant lookups through the interfaces it implements. The
 * companion object is a set of independent static helpers: precondition checks built on a small %s
 * formatter, pointer-position smoothing and axis projection, a two-pass weighted row measurement,
 * text extraction around an event's range, span replacement, byte escaping and float/int
 * arithmetic. Positions and some layout values are two 32-bit halves packed into one Long. The
 * helpers keep no state of their own; those that mutate do so through their arguments, such as the
 * VelocityHistory samples, the span builder or the placeables array.
 */
package app.core

import dramerex.dw0
import dramerex.il2
import dramerex.lm0
import dramerex.zt3
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.ads.AdsEventSink
import app.functions.PagerLayoutInfo
import app.input.PointerAxis
import app.input.PointerInputChange
import app.input.PointerState
import app.layout.Animation
import app.layout.Arrangement
import app.layout.Measurable
import app.layout.MeasureResult
import app.layout.lambdas.ColorScheme
import app.layout.log.Diagnostics
import app.layout.rowcolumn.weightInfoOf
import app.layout.rowcolumn.weightOf
import app.measurement.tasks.AdsFocusSource
import app.picker.ItemInterval
import app.registry.Flags
import app.frame.ActionEvent
import app.ui2.Orientation
import app.ui2.VelocityHistory
import app.util.CollectionUtils
import app.util.LongBox
import app.config.Config
import app.config.ConfigKey
import app.config.ConfigLoader
import com.google.android.gms.internal.fido.zzgx
import com.google.android.gms.internal.measurement.zzaic
import com.google.android.gms.internal.measurement.zzaja
import com.google.android.gms.internal.measurement.zzahq
import com.google.android.gms.internal.measurement.zzahr
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzajb
import com.google.android.gms.measurement.internal.zzfy
import ralvilia.IntervalSet

class SupplierKind(val kind: Int) : BufferCodec, IndexedProvider, AdsEventSink, AdsFocusSource {

    /**
     * Ignores its argument and always yields kind 3, which supply() handles in its final branch;
     * copy() builds instances this way.
     */
    constructor(ignored: Boolean) : this(3)

    /**
     * Shared instances for kinds 19 to 25; 19 through 24 each have their own branch in supply(),
     * while 25 falls through to the final branch.
     */
    companion object {
        val BOOLEAN_SUPPLIER = SupplierKind(19)
        val LIST_COUNT_SUPPLIER = SupplierKind(20)
        val LIST_SIZE_SUPPLIER = SupplierKind(21)
        val INT_SUPPLIER = SupplierKind(22)
        val LIST_ITEM_SUPPLIER = SupplierKind(23)
        val MESSAGE_SUPPLIER = SupplierKind(24)
        val DEFAULT_SUPPLIER = SupplierKind(25)

        // Accepts any index from 0 to size inclusive, so index == size passes. A negative index is
        // reported first; a negative size is only detected when index > size, and then raises
        // IllegalArgumentException instead. Example: checkIndex(5, 3) throws
        // IndexOutOfBoundsException with message index (5) must not be greater than size (3).
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                val msg = if (index < 0) {
                    formatMessage("%s (%s) must not be negative", "index", index)
                } else {
                    if (size < 0) {
                        throw IllegalArgumentException(TransportContextsLoader.concatIntString(size, "negative size: "))
                    }
                    formatMessage("%s (%s) must not be greater than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(msg)
            }
        }

        // Any value outside 0..2, including negatives, maps to the same result as 1.
        fun mapAuctionType(value: Int): il2 = when (value) {
            0 -> il2.UNKNOWN
            1 -> il2.FIFO
            2 -> il2.ECPM
            else -> il2.FIFO
        }

        // Returns null unless both arguments are non-null and the package name equals the fixed
        // literal; a failure while constructing lm0 is logged with the package name and also
        // becomes null, so callers must handle null in every case.
        fun createAttestation(context: Context?, packageName: String?): lm0? {
            return try {
                if (packageName != null && context != null && "FireTVFOSDAT" == packageName) {
                    lm0(context)
                } else null
            } catch (e: Exception) {
                Log.e("OMIDLIB", "Error creating attestation mechanism: $packageName", e)
                null
            }
        }

        // Positions are packed with the first float's bits in the high 32 bits and the second's in
        // the low 32. Samples live in the VelocityHistory, which must be the same object across
        // calls for one pointer. The result is optionally projected onto one axis, combined with
        // offset and passed with the pointer id to state.sink.
        fun updateVelocity(
            state: PointerState,
            change: PointerInputChange,
            orientation: Orientation?,
            axis: PointerAxis,
            velocity: VelocityHistory,
            offset: Long
        ) {
            var x = Float.fromBits((change.position shr 32).toInt())
            var y = Float.fromBits((change.position and 0xFFFFFFFFL).toInt())
            // A press starts a new gesture, so the sample list and its write index are reset
            // before anything is stored.
            val justPressed = !change.previousPressed && change.pressed
            val history = velocity.samples
            if (justPressed) {
                velocity.index = 0
                history.clear()
            }
            // The press event itself and a release are not sampled and keep their raw position;
            // moves while pressed and events with no press on either side are added.
            if (!isReleaseEvent(change) && (change.previousPressed || !change.pressed)) {
                // Ring buffer of the last three changes
                if (history.size == 3) {
                    // Once full, the slot at index is overwritten; index stays 0 while the list
                    // fills, so after three adds the next writes go to slots 0, 1, 2 and then
                    // wrap.
                    history[velocity.index++] = change
                } else {
                    history.add(change)
                }
                if (velocity.index == 3) {
                    velocity.index = 0
                }
                // Smooths the position to the mean of the stored samples, e.g. x values 10, 12 and
                // 17 give 13.
                x = CollectionUtils.average(history.map { Float.fromBits((it.position shr 32).toInt()) }).toFloat()
                y = CollectionUtils.average(history.map { Float.fromBits((it.position and 0xFFFFFFFFL).toInt()) }).toFloat()
            }
            var pos = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
            if (orientation != null) {
                // Axis index 1 selects the high half and 2 the low half; any other index skips
                // projection and sends the unprojected position combined with offset.
                val component = when (axis.index) {
                    1 -> Float.fromBits((pos shr 32).toInt())
                    2 -> Float.fromBits((pos and 0xFFFFFFFFL).toInt())
                    else -> {
                        pos = LongBox.addPacked(pos, offset)
                        state.sink.accept(change.id, pos)
                        return
                    }
                }
                // Puts the chosen component in the high half for Horizontal and in the low half
                // otherwise, with 0 in the other half.
                pos = if (orientation == Orientation.Horizontal) {
                    (component.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                } else {
                    (0.0f.toRawBits().toLong() shl 32) or (component.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            }
            // Offset is combined only after projection, so it is not itself projected.
            pos = LongBox.addPacked(pos, offset)
            state.sink.accept(change.id, pos)
        }

        // Returns the position of the interval with the largest start not above index, assuming
        // starts are sorted ascending. Example with starts 0, 10, 20: index 15 gives 1, index 20
        // gives 2, index 5 gives 0. An empty set skips the loop and returns 0.
        fun binarySearchOffset(index: Int, set: IntervalSet): Int {
            var lo = 0
            var hi = set.size - 1
            while (lo < hi) {
                val mid = lo + (hi - lo) / 2
                val start = (set.intervals[mid] as ItemInterval).start
                if (start == index) return mid
                if (start < index) {
                    lo = mid + 1
                    // After stepping right, if the next interval already starts past index, mid
                    // held the last start below it.
                    if (index < (set.intervals[lo] as ItemInterval).start) return mid
                } else {
                    hi = mid - 1
                }
            }
            return lo
        }

        // Replaces rather than stacks: an existing span of the same class with exactly the same
        // start, end and exclusive-exclusive flags is removed first. Overlapping spans with other
        // bounds or flags stay in place.
        fun setUniqueSpan(
            builder: SpannableStringBuilder,
            span: Any,
            start: Int,
            end: Int
        ) {
            val existing = builder.getSpans(start, end, span.javaClass)
            for (s in existing) {
                if (builder.getSpanStart(s) == start &&
                    builder.getSpanEnd(s) == end &&
                    builder.getSpanFlags(s) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(s)
                }
            }
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // True only for the transition from pressed to not pressed.
        fun isReleaseEvent(change: PointerInputChange): Boolean =
            change.previousPressed && !change.pressed

        fun checkArgument(condition: Boolean) {
            if (!condition) throw IllegalArgumentException()
        }

        fun checkNotNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        fun troubleshootingUrl(anchor: String): String =
            "https://github.com/google/gson/blob/main/Troubleshooting.md#$anchor"

        // Bit-level initial guess refined by two Newton iterations
        fun cubeRoot(x: Float): Float {
            var r = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each step applies r - (r - x/r²)/3; for x = 8 and r = 2 the correction is 0, so an
            // exact root stays fixed.
            r -= (r - x / (r * r)) * 0.33333334f
            return r - (r - x / (r * r)) * 0.33333334f
        }

        // Replaces each %s with the next argument in order using string conversion, so null prints
        // as null. Surplus placeholders remain literal and surplus arguments are appended in
        // brackets. Example: formatMessage("a %s", 1, 2, 3) gives a 1 [2, 3].
        fun formatMessage(format: String, vararg args: Any?): String {
            val sb = StringBuilder(format.length + args.size * 16)
            var start = 0
            var argIndex = 0
            while (argIndex < args.size) {
                val placeholder = format.indexOf("%s", start)
                if (placeholder == -1) break
                sb.append(format, start, placeholder)
                sb.append(args[argIndex])
                start = placeholder + 2
                argIndex++
            }
            sb.append(format, start, format.length)
            if (argIndex < args.size) {
                sb.append(" [")
                sb.append(args[argIndex])
                for (i in argIndex + 1 until args.size) {
                    sb.append(", ")
                    sb.append(args[i])
                }
                sb.append(']')
            }
            return sb.toString()
        }

        // Initializes the shared loader on every call before reading the ConfigKey entry from its
        // registry and building the Config.
        fun getDefaultConfig(): Config {
            val loader = ConfigLoader.getInstance()
            loader.init()
            return loader.registry.get(ConfigKey::class.java).build()
        }

        // The packed snapshotId holds two Ints: Vertical reads the low 32 bits, any other
        // orientation the high 32 bits.
        fun getMainAxisOffset(layout: PagerLayoutInfo): Int {
            val packed = layout.snapshotId
            return if (layout.orientation == Orientation.Vertical)
                (packed and 0xFFFFFFFFL).toInt()
            else
                (packed shr 32).toInt()
        }

        fun getSelectedText(event: ActionEvent): Flags.PayloadItem {
            val range = event.range
            return event.payload.subSequence(Flags.TextRange.start(range), Flags.TextRange.end(range))
        }

        @Composable
        fun stringResource(id: Int): String {
            // Reading the configuration local, though its value is discarded, makes this
            // composable depend on it, so a configuration change recomposes and re-reads the
            // string.
            LocalConfiguration.current
            val context = LocalContext.current
            return context.getResources().getString(id)
        }

        // Returns up to count characters before the range start, clamped at 0. Example: start 3
        // and count 5 give from -2, clamped to 0, so characters 0 to 3.
        fun takeLastChars(event: ActionEvent, count: Int): Flags.PayloadItem {
            val range = event.range
            val start = Flags.TextRange.start(range)
            val from = start - count
            // On subtraction overflow the start falls back to 0
            return event.payload.subSequence(
                maxOf(0, if (((start xor from) and (count xor start)) < 0) 0 else from),
                Flags.TextRange.start(range)
            )
        }

        // Returns up to count characters after the range end, clamped to the text length. Example:
        // end 8, count 5 and length 10 give 13, clamped to 10.
        fun takeFirstChars(event: ActionEvent, count: Int): Flags.PayloadItem {
            val range = event.range
            val end = Flags.TextRange.end(range)
            val to = end + count
            val length = event.payload.text.length
            // On addition overflow the end falls back to the text length
            return event.payload.subSequence(
                Flags.TextRange.end(range),
                minOf(if (((count xor to) and (end xor to)) < 0) length else to, length)
            )
        }

        // Example: lerp(10, 20, 0.25) = 0.75*10 + 0.25*20 = 12.5; fractions outside 0..1
        // extrapolate.
        fun lerp(start: Float, stop: Float, fraction: Float): Float =
            (1 - fraction) * start + fraction * stop

        // Multiplies, rotates left by 15 bits and multiplies again; an input of 0 always gives 0.
        fun murmurMix(value: Int): Int {
            var k = value * -862048943
            k = Integer.rotateLeft(k, 15) * 461845907
            return k
        }

        // Children with no positive weight are measured first against the main-axis space still
        // left, reusing any placeable already in placeables; weighted children then split what
        // remains in proportion to their weight. Results are written back into placeables, and the
        // per-child main sizes feed the arrangement.
        fun measureRowWithWeights(
            scope: ColorScheme.MeasureScope,
            minMainSize: Int,
            minCrossSize: Int,
            maxMainSize: Int,
            maxCrossSize: Int,
            spacing: Int,
            arrangement: Arrangement,
            children: List<Measurable>,
            placeables: Array<Animation?>,
            childCount: Int
        ): MeasureResult {
            val spacingLong = spacing.toLong()
            val mainAxisSizes = IntArray(childCount)
            var crossSize = 0
            var weighted = 0
            var remaining = 0
            var lastSpace = 0
            var weightTotal = 0.0f

            for (idx in 0 until childCount) {
                val child = children[idx]
                val weight = child.weightInfoOf().weightOf()
                if (weight > 0.0f) {
                    weightTotal += weight
                    weighted++
                } else {
                    val avail = maxMainSize - remaining
                    var pl2 = placeables[idx]
                    if (pl2 == null) {
                        // When the main axis is unbounded the limit stays Int.MAX_VALUE instead of
                        // becoming MAX_VALUE minus the used space.
                        val maxMainConstraint = if (maxMainSize == Int.MAX_VALUE) Int.MAX_VALUE else avail.coerceAtLeast(0)
                        pl2 = child.measure(
                            scope.childConstraints(0, maxMainConstraint, maxCrossSize, false)
                        )
                    }
                    val main = scope.mainAxisSize(pl2)
                    val cross = scope.crossAxisSize(pl2)
                    mainAxisSizes[idx] = main
                    // The gap after a child shrinks to whatever space is left, so gaps never push
                    // remaining past maxMainSize; each unweighted child reserves one gap.
                    lastSpace = minOf(spacing, (avail - main).coerceAtLeast(0))
                    remaining += main + lastSpace
                    crossSize = maxOf(crossSize, cross)
                    placeables[idx] = pl2
                }
            }

            val weightedSpace: Int
            if (weighted == 0) {
                // Without weighted children the gap after the last child is dropped, since nothing
                // follows it.
                remaining -= lastSpace
                weightedSpace = 0
            } else {
                // Weighted children need one gap fewer than their count; with one gap per
                // unweighted child this gives one gap between each pair of neighbours.
                val totalSpacing = (weighted - 1) * spacingLong
                // An unbounded main axis falls back to minMainSize as the space to share.
                var leftover = ((if (maxMainSize != Int.MAX_VALUE) maxMainSize else minMainSize) - remaining - totalSpacing)
                    .coerceAtLeast(0L)
                val weightPerUnit = leftover / weightTotal
                // Leaves only the rounding remainder in leftover: the space minus the sum of all
                // rounded shares.
                for (idx in 0 until childCount) {
                    leftover -= Math.round(children[idx].weightInfoOf().weightOf() * weightPerUnit).toLong()
                }
                var weightedSum = 0
                for (idx in 0 until childCount) {
                    if (placeables[idx] == null) {
                        val child = children[idx]
                        val info = child.weightInfoOf()
                        val weight = info.weightOf()
                        if (!(weight > 0.0f)) {
                            Diagnostics.warn("All weights <= 0 should have placeables")
                        }
                        // Spread the rounding remainder one pixel at a time
                        val adjust = java.lang.Long.signum(leftover)
                        leftover -= adjust.toLong()
                        // Example: leftover 10 and three weights of 1 give 3.33 per unit, shares
                        // of 3 and remainder 1, so the first weighted child gets 4 and the others
                        // 3; with 11 the shares round to 4, the remainder is -1, and the first
                        // gets 3.
                        val size = maxOf(0, Math.round(weight * weightPerUnit) + adjust)
                        // With fill, the default when info is null, the minimum equals the share
                        // and forces exactly that size; otherwise the child may be smaller.
                        val pl2 = child.measure(
                            scope.childConstraints(
                                if ((info?.fill ?: true) && size != Int.MAX_VALUE) size else 0,
                                size,
                                maxCrossSize,
                                true
                            )
                        )
                        val main = scope.mainAxisSize(pl2)
                        val cross = scope.crossAxisSize(pl2)
                        mainAxisSizes[idx] = main
                        weightedSum += main
                        crossSize = maxOf(crossSize, cross)
                        placeables[idx] = pl2
                    }
                }
                // The weighted block is clamped between 0 and the space the unweighted children
                // left.
                var total = (weightedSum + totalSpacing).toInt()
                val remainingSpace = maxMainSize - remaining
                if (total < 0) total = 0
                if (total > remainingSpace) total = remainingSpace
                weightedSpace = total
            }
            // The main size is never below minMainSize; the cross size is the largest child cross
            // size or minCrossSize, whichever is larger.
            val finalSize = maxOf((weightedSpace + remaining).coerceAtLeast(0), minMainSize)
            val layoutCross = maxOf(crossSize, maxOf(minCrossSize, 0))
            val arrangementPlacements = IntArray(childCount)
            // arrange receives the empty placement array with the sizes, and layout then reads it
            // to place the children.
            scope.arrange(finalSize, arrangement, mainAxisSizes, arrangementPlacements)
            return scope.layout(placeables, arrangement, arrangementPlacements, finalSize, layoutCross)
        }

        // Rounds the scaled difference and adds the start. Example: lerpInt(0.5f, 10, 21) gives
        // round(5.5) = 6, plus 10 = 16.
        fun lerpInt(f: Float, i: Int, i2: Int): Int =
            Math.round((i2 - i).toDouble() * f).toInt() + i

        // Projects the current position onto one axis with the same packed layout as
        // updateVelocity, without smoothing or offset; a null orientation or an axis index other
        // than 1 or 2 returns it unchanged.
        fun getStartOffset(
            change: PointerInputChange,
            orientation: Orientation?,
            axis: PointerAxis
        ): Long {
            val pos = change.position
            if (orientation == null) return pos
            val component = when (axis.index) {
                1 -> Float.fromBits((pos shr 32).toInt())
                2 -> Float.fromBits((pos and 0xFFFFFFFFL).toInt())
                else -> return pos
            }
            return if (orientation == Orientation.Horizontal) {
                (component.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            } else {
                (0.0f.toRawBits().toLong() shl 32) or (component.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        }

        // Same projection as getStartOffset, applied to the previous position.
        fun getEndOffset(
            change: PointerInputChange,
            orientation: Orientation?,
            axis: PointerAxis
        ): Long {
            val prevPos = change.previousPosition
            if (orientation == null) return prevPos
            val component = when (axis.index) {
                1 -> Float.fromBits((prevPos shr 32).toInt())
                2 -> Float.fromBits((prevPos and 0xFFFFFFFFL).toInt())
                else -> return prevPos
            }
            return if (orientation == Orientation.Horizontal) {
                (component.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            } else {
                (0.0f.toRawBits().toLong() shl 32) or (component.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        }

        // Quotes, backslash and the common control characters get backslash escapes, printable
        // ASCII 32 to 126 is copied, and every other byte becomes a three-digit octal escape.
        fun escapeBytes(bytes: zzgx): String {
            val sb = StringBuilder(bytes.OooOOO())
            for (i in 0 until bytes.OooOOO()) {
                val current = bytes.OooO0O0(i)
                when (current.toInt().toChar()) {
                    '\'' -> sb.append("\\'")
                    '\"' -> sb.append("\\\"")
                    '\\' -> sb.append("\\\\")
                    '\u0007' -> sb.append("\\a")
                    '\b' -> sb.append("\\b")
                    '\t' -> sb.append("\\t")
                    '\n' -> sb.append("\\n")
                    '\u000b' -> sb.append("\\v")
                    '\u000c' -> sb.append("\\f")
                    '\r' -> sb.append("\\r")
                    else -> if (current >= 32 && current <= 126) {
                        sb.append(current.toInt().toChar())
                    } else {
                        // Three-digit octal escape
                        sb.append('\\')
                        // Bytes are signed, so masking the top digit with 3 keeps the unsigned
                        // value: byte -128 yields digits 2, 0, 0, written as \200.
                        sb.append((((current.toInt() ushr 6) and 3) + 48).toChar())
                        sb.append((((current.toInt() ushr 3) and 7) + 48).toChar())
                        sb.append(((current.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return sb.toString()
        }

        // Null hashes as 0, which murmurMix leaves at 0.
        fun hashCodeOf(obj: Any?): Int =
            murmurMix(obj?.hashCode() ?: 0)
    }

    override fun readByte(buffer: zt3, index: Int): Byte = buffer.a(index)

    /**
     * The kind picks the branch; 25, the 3 from the secondary constructor and any other value
     * outside 19..24 use the final branch. Every branch except 19 first reads zzfy.OooO00o and
     * discards it, and kind 22 and the final branch convert their result to Int.
     */
    override fun supply(): Any? = when (kind) {
        19 -> (zzahq.Oooo0.Oooo00o.Oooo00o as zzahr).zza()
        20 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().zzC()
        }
        21 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().Ooooooo()
        }
        22 -> {
            zzfy.OooO00o
            zzaic.Oooo0.get().zzd().toInt()
        }
        23 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().OooOO0O()
        }
        24 -> {
            zzfy.OooO00o
            (zzaja.Oooo0.Oooo00o.Oooo00o as zzajb).zzb()
        }
        else -> {
            zzfy.OooO00o
            zzags.Oooo0.get().zzap().toInt()
        }
    }

    /**
     * Index 0 gives dw0.TAG_UNKNOWN and any other index dw0.UNRECOGNIZED; the elvis also yields
     * UNRECOGNIZED if TAG_UNKNOWN is null.
     */
    override fun provide(index: Int): Any? =
        (if (index == 0) dw0.TAG_UNKNOWN else null) ?: dw0.UNRECOGNIZED

    /**
     * Requires 0 <= start <= end <= buffer length and throws IndexOutOfBoundsException otherwise.
     * Bytes are copied into a new array, so the result does not share storage with buffer; start 2
     * and end 5 copy the bytes at 2, 3 and 4, and start == end gives an empty buffer.
     */
    override fun slice(buffer: zt3, start: Int, end: Int): zt3 {
        if (start < 0 || start > end) throw IndexOutOfBoundsException()
        val arr = buffer.a
        if (end > arr.size) throw IndexOutOfBoundsException()
        val len = end - start
        val result = if (len == 0) ByteArray(0) else {
            ByteArray(len).also { arr.copyInto(it, 0, start, start + len) }
        }
        return zt3(result)
    }

    /**
     * Always produces kind 3, whatever this instance's kind is.
     */
    override fun copy(): BufferCodec = SupplierKind(false)
}
