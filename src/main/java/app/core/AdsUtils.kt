/*
 * Gathers unrelated helpers in one class: focus traversal over a node chain, pointer press and
 * position tests, stream copying and byte encoding, vector painter setup, digit highlighting,
 * navigation options and ad-related flags. The focus searches call one another. searchFocusTree
 * and searchFocusInLeaves pick a path from the node's focus state ordinal and descend through
 * searchFocusChildrenReverse or searchFocusChildren. They move sideways through
 * searchFocusWithParent, which tries searchFocusInSiblings before searchBeyondBounds, and once the
 * callback returns true every level returns true at once. The only mutable companion state is
 * multipleAdsEnabled, which applyServerParams can switch on and isMultipleAdsFlagSet reads, so
 * server params must be applied before the flag is checked for them to count. Instances differ
 * only by providerId, which chooses the branch that provide and zza take.
 */
package app.core

import ui.compose.ActionState
import dramerex.n30
import dramerex.ut3
import dramerex.vu3
import dramerex.yw
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.eventlog.EventLogger
import blocks.OptionsBlock
import codec.Base64Encoder
import collection.NodeVector
import com.google.android.gms.internal.cast.OooO0Oo_2
import com.google.android.gms.internal.fido.zzdy
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzagv
import com.google.android.gms.internal.measurement.zzagw
import com.google.android.gms.internal.measurement.zzaht
import com.google.android.gms.internal.measurement.zzahu
import com.google.android.gms.internal.play_billing.OoooOo0_2
import com.google.android.gms.internal.play_billing.OoooOoO_2
import com.google.android.gms.measurement.internal.zzfy
import com.google.protobuf.OooO_2
import content.ScreenContent
import errors.Preconditions
import events.AdsEventSink
import focus.FocusCallback
import focus.FocusNode
import focus.FocusOrderComparator
import focus.FocusSearchRequest
import focus.FocusStatus
import focus.activeChild
import focus.hasFocusEligibleChild
import focus.searchBeyondBounds
import geometry.Offsets
import geometry.PackedSize
import graphics.TintFilter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import listener.AdsListener
import locals.LocalDensity
import modifier.DragSpec
import nodes.DelegateNode
import nodes.LayoutElement
import nodes.addChildNodes
import nodes.ownerOf
import nodes.popFromStack
import nodes.requireElement
import options.Options
import options.OptionsBuilder
import pointer.FocusState
import remote.market.analytics.AnalyticsManager
import request.AdsRequest
import response.AdsResponse
import screen.ScreenModel
import app.measurement.tasks.AdsFocusSource
import tracking.AdsTracker
import vector.GroupComponent
import vector.PathComponent
import vector.VectorGroup
import vector.VectorImage
import vector.VectorPainter
import vector.VectorPath

/**
 * Acts at once as a source tag, ads listener, tracker, event sink and provider. The only field
 * declared here is providerId, and provide and zza switch on it, so the same class answers
 * differently per instance. The companion holds the stateless helpers plus the multipleAdsEnabled
 * flag.
 */
class AdsUtils(@JvmField val providerId: Int) : AdsSourceTag, AdsListener, AdsTracker, AdsEventSink, zzdy, AdsFocusSource {

    /**
     * Both arguments are ignored: every instance built this way gets providerId 12, which provide
     * sends to its yw branch and zza to its final else branch.
     */
    constructor(value: Int?, items: ArrayList<*>?) : this(12)

    companion object {
        // Process-wide switch that starts false and, in this class, can only be set to true by
        // applyServerParams. Nothing here sets it back, so once enabled it stays on.
        @JvmField
        var multipleAdsEnabled = false

        // Preset instances for ids 22 to 27 each match one branch of zza. providerG (28) has no
        // branch of its own and falls to the else case. None has id 0, so provide always uses its
        // yw branch for them.
        @JvmField val providerA = AdsUtils(22)
        @JvmField val providerB = AdsUtils(23)
        @JvmField val providerC = AdsUtils(24)
        @JvmField val providerD = AdsUtils(25)
        @JvmField val providerE = AdsUtils(26)
        @JvmField val providerF = AdsUtils(27)
        @JvmField val providerG = AdsUtils(28)

        // True only on the event where the pointer goes from released to pressed; unlike
        // changedToDown it reports the change even when the event has been consumed.
        @JvmStatic
        fun FocusState.changedToDownIgnoreConsumed(): Boolean {
            return !previousPressed && pressed
        }

        @Composable
        @JvmStatic
        fun ActionScreen(model: ScreenModel, state: ActionState) {
            // Hands the model and state straight to ScreenContent without remembering anything
            // itself.
            ScreenContent(model, state)
        }

        /**
         * Packs two floats into one long, [first] in the high 32 bits.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // Masking the second value keeps its sign-extended high bits from overwriting the
            // first. Example: packFloats(1f, 2f) combines 0x3F800000 and 0x40000000 into
            // 0x3F80000040000000. Other methods here split such values back with shr 32 and with
            // and 0xffffffffL.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Writes [value] as a varint to the sink, zigzag-encoded when [zigzag] is set.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeSignedVarint(value: Long, sink: OooO0Oo_2, zigzag: Boolean) {
            // The byte mask and the sign-extension shift are computed at run time.
            val args = longArrayOf(2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L, 1652701270L, 1629190168L)
            val first = args[0]
            val byteMask: Long = (((first.inv() and args[1]) or args[2]) +
                    ((first and args[3]) or args[4]) - args[5] + args[6]) xor (args[7] % args[8])
            val shift = DurationUtils.mix(1027101999, 1121861623, 2097482120, 23637094) xor 0x47a381c
            // Works on a local copy; the loop below consumes v seven bits per step.
            var v: Long = value
            if (zigzag) {
                // Zigzag folds the sign into the lowest bit so small negatives stay short. v shr
                // 63 is 0 for v >= 0 and -1 otherwise, so 1 becomes 2, -1 becomes (-2 xor -1) = 1,
                // and -2 becomes (-4 xor -1) = 3.
                v = (v + v) xor (v shr 63)
            }
            // Counts the bytes emitted so far; it starts at 1 and only grows, so the stop test
            // depends on v alone.
            var written = 1
            while (true) {
                val low = v and byteMask
                // The unsigned shift fills with zeros, so even a negative value passed without
                // zigzag reaches 0 after at most ten shifts and the loop ends. A signed shr would
                // hold a negative value at -1 forever.
                v = v ushr 7
                // more is true while bits remain after this group; the last byte is the one taken
                // when v has just become 0.
                val more = !(v == 0L && written >= 0)
                var b = low.toInt()
                if (more) {
                    // Only continuation bytes get the 0x80 flag and the shift pair; the final byte
                    // goes out with that bit clear, which lets a reader find the end.
                    b = ((b or 0x80) shl shift) shr shift
                }
                (sink.Oooo00o as ByteArrayOutputStream).write(b.toByte().toInt())
                // The byte is written before this test, so the final group is always emitted; a
                // value of 0 still produces exactly one byte.
                if (!more) {
                    return
                }
                written++
            }
        }

        // Boxes the long in ut3 and returns whatever vu3.a builds from it.
        @JvmStatic
        fun valueOfLong(value: Long): vu3 {
            return vu3.a(ut3(value))
        }

        /**
         * Searches the focus tree below this node, preferring the last eligible child.
         */
        @JvmStatic
        fun FocusNode.searchFocusTree(onFound: FocusCallback): Boolean {
            // Backward search: each node's descendants are offered before the node itself.
            // Ordinals 0 and 2 go straight to the children, last first. Ordinal 1 follows the
            // active child. If that child is ordinal 0 or 2, only its earlier siblings (direction
            // 2) are tried. If it is ordinal 1 too, the search recurses into it, then its earlier
            // siblings, then the child itself if it can take focus. Ordinal 3 tries the children
            // and then this node.
            return when (focusState().ordinal) {
                0, 2 -> searchFocusChildrenReverse(onFound)
                1 -> {
                    // In ordinal 1 an active child is required; without one, checkNotNull throws
                    // IllegalStateException with this message.
                    val focusedChild = checkNotNull(activeChild()) {
                        "ActiveParent must have a focusedChild"
                    }
                    when (focusedChild.focusState().ordinal) {
                        0, 2 -> searchFocusWithParent(focusedChild, 2, onFound)
                        1 -> focusedChild.searchFocusTree(onFound) ||
                                searchFocusWithParent(focusedChild, 2, onFound) ||
                                focusedChild.focusProperties().canFocus && onFound.invoke(focusedChild)
                        // A focused child that reports ordinal 3 is rejected with the same message
                        // as a missing one.
                        3 -> throw IllegalStateException("ActiveParent must have a focusedChild")
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The || short-circuits: this node is offered only when no child accepted, and
                // only if its properties allow focus; otherwise the result is false.
                3 -> searchFocusChildrenReverse(onFound) ||
                        (if (focusProperties().canFocus) onFound.invoke(this) else false)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun FocusState.changedToDown(): Boolean {
            // Reports a press only when the event is unconsumed and the pointer goes from released
            // to pressed; a consumed event returns false even on a real press.
            return !isConsumed() && !previousPressed && pressed
        }

        @JvmStatic
        fun FocusState.changedToUp(): Boolean {
            // Release counterpart of changedToDown: unconsumed, pressed before and not pressed
            // now.
            return !isConsumed() && previousPressed && !pressed
        }

        @JvmStatic
        fun FocusState.changedToUpIgnoreConsumed(): Boolean {
            // Release test that ignores consumption, so it still returns true after another
            // handler consumed the event.
            return previousPressed && !pressed
        }

        /**
         * Copies [input] to [output] and returns the number of bytes copied.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream): Long {
            // A fixed 8192-byte buffer bounds memory whatever the stream size; data moves in
            // chunks of at most that many bytes.
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            var total = 0L
            // read returns -1 at end of stream, and a zero-length read keeps the loop going.
            // Neither stream is closed here, so the caller owns both.
            while (read >= 0) {
                output.write(buffer, 0, read)
                // The total is a Long, so streams past Int.MAX_VALUE bytes are counted without
                // overflow. Empty input returns 0 and writes nothing, and IOExceptions from either
                // stream propagate.
                total += read.toLong()
                read = input.read(buffer)
            }
            return total
        }

        /**
         * Fills [target] with components built from the children of [source].
         */
        @JvmStatic
        fun buildGroupComponent(target: GroupComponent, source: VectorGroup) {
            // Rebuilds the source tree one child at a time, copying each attribute and calling
            // invalidate after every assignment.
            val size = source.children.size
            // Children are inserted at their source index, so the built order follows the source;
            // children that are neither paths nor groups get no component.
            for (i in 0 until size) {
                val child = source.children[i]
                if (child is VectorPath) {
                    val path = PathComponent()
                    path.pathData = child.pathData
                    // The dirty flags group the changes. isPathDirty covers path data;
                    // isStrokeDirty covers width, cap, join and miter; isTrimPathDirty covers the
                    // three trim values. Fill, the alphas and the stroke brush only invalidate.
                    path.isPathDirty = true
                    path.invalidate()
                    // The fill type goes onto the render path directly rather than through a
                    // property.
                    path.renderPath.setFillType(child.pathFillType)
                    path.invalidate()
                    path.invalidate()
                    path.fill = child.fill
                    path.invalidate()
                    path.fillAlpha = child.fillAlpha
                    path.invalidate()
                    path.stroke = child.stroke
                    path.invalidate()
                    path.strokeAlpha = child.strokeAlpha
                    path.invalidate()
                    path.strokeLineWidth = child.strokeLineWidth
                    path.isStrokeDirty = true
                    path.invalidate()
                    path.strokeLineCap = child.strokeLineCap
                    path.isStrokeDirty = true
                    path.invalidate()
                    path.strokeLineJoin = child.strokeLineJoin
                    path.isStrokeDirty = true
                    path.invalidate()
                    path.strokeLineMiter = child.strokeLineMiter
                    path.isStrokeDirty = true
                    path.invalidate()
                    path.trimPathStart = child.trimPathStart
                    path.isTrimPathDirty = true
                    path.invalidate()
                    path.trimPathEnd = child.trimPathEnd
                    path.isTrimPathDirty = true
                    path.invalidate()
                    path.trimPathOffset = child.trimPathOffset
                    path.isTrimPathDirty = true
                    path.invalidate()
                    target.insertAt(i, path)
                } else if (child is VectorGroup) {
                    val group = GroupComponent()
                    group.name = child.name
                    group.invalidate()
                    group.rotation = child.rotation
                    // Rotation, scale, translation and pivot each set isMatrixDirty, so a change
                    // to any of them marks the matrix; the clip path has its own isClipPathDirty
                    // flag.
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.scaleX = child.scaleX
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.scaleY = child.scaleY
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.translationX = child.translationX
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.translationY = child.translationY
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.pivotX = child.pivotX
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.pivotY = child.pivotY
                    group.isMatrixDirty = true
                    group.invalidate()
                    group.clipPathData = child.clipPathData
                    group.isClipPathDirty = true
                    group.invalidate()
                    // Recurses before insertAt, so each nested group is fully built when it is
                    // attached; depth follows the source tree with no limit.
                    buildGroupComponent(group, child)
                    target.insertAt(i, group)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyToBuffer(input: InputStream, output: ByteArrayOutputStream) {
            // Delegates to copyStream and drops the byte count.
            copyStream(input, output)
        }

        /**
         * Returns the Base64 form of the UTF-8 bytes of [text], or the bytes themselves when empty or null.
         */
        @JvmStatic
        fun encodeField(text: String?): ByteArray? {
            // A new encoder is created on every call, so no encoder state is shared between calls.
            val encoder = Base64Encoder(Base64Encoder.TABLE, 0, false)
            val byteArray: ByteArray? = if (text == null) {
                null
            } else {
                try {
                    // A null text yields null and skips encoding. UTF-8 is a charset every JVM
                    // must support, so the catch only turns a checked exception into
                    // IllegalStateException.
                    text.toByteArray(charset("UTF-8"))
                } catch (uee: UnsupportedEncodingException) {
                    throw IllegalStateException("UTF-8: $uee")
                }
            }
            // Reset the encoder state.
            encoder.buffer = null
            encoder.pos = 0
            encoder.readPos = 0
            encoder.currentLinePos = 0
            encoder.modulus = 0
            encoder.eof = false
            // An empty string gives a zero-length array, which is returned unencoded, the same
            // path null takes.
            if (byteArray != null && byteArray.size != 0) {
                encoder.encode(byteArray.size, byteArray)
                // Encoding runs in two calls, first with the full length and then with -1. pos is
                // read as the output length only after both, and readResults then copies exactly
                // that many bytes into a right-sized array.
                encoder.encode(-1, byteArray)
                val length = encoder.pos
                val buffer = ByteArray(length)
                encoder.readResults(length, buffer)
                return buffer
            }
            return byteArray
        }

        /**
         * Escapes the bytes as printable ASCII, using C-style and octal escapes for the rest.
         */
        @JvmStatic
        fun encodeBuffer(outboundBuffer: OooO_2): String {
            // The capacity is only a hint: escapes make the output longer than the input, and the
            // builder grows as needed.
            val StringBuilder = StringBuilder(outboundBuffer.size())
            for (i in 0 until outboundBuffer.size()) {
                val byte: Byte = outboundBuffer.OooO0O0(i)
                // Bytes from 32 to 126 are printable ASCII and pass through unchanged. Control
                // characters without a named escape, and every byte with the high bit set, become
                // a backslash and three octal digits.
                when (byte) {
                    '\n'.code.toByte() -> StringBuilder.append("\\n")
                    '\r'.code.toByte() -> StringBuilder.append("\\r")
                    '\t'.code.toByte() -> StringBuilder.append("\\t")
                    '\u000b'.code.toByte() -> StringBuilder.append("\\v")
                    '\u0007'.code.toByte() -> StringBuilder.append("\\a")
                    '\b'.code.toByte() -> StringBuilder.append("\\b")
                    '\u000c'.code.toByte() -> StringBuilder.append("\\f")
                    '\''.code.toByte() -> StringBuilder.append("\\\'")
                    '\"'.code.toByte() -> StringBuilder.append("\\\"")
                    '\\'.code.toByte() -> StringBuilder.append("\\\\")
                    else -> if (byte.toInt() >= 32 && byte.toInt() <= 126) {
                        StringBuilder.append(byte.toInt().toChar())
                    } else {
                        StringBuilder.append('\\')
                        // The masks keep the digits in range even for negative bytes. 0xFF arrives
                        // as -1, and (-1 ushr 6) and 3, (-1 ushr 3) and 7, and -1 and 7 give 3, 7,
                        // 7, so it prints as \377. Byte 1 prints as \001.
                        StringBuilder.append((48 + (byte.toInt() ushr 6 and 3)).toChar())
                        StringBuilder.append((48 + (byte.toInt() ushr 3 and 7)).toChar())
                        StringBuilder.append((48 + (byte.toInt() shr 0 and 7)).toChar())
                    }
                }
            }
            return StringBuilder.toString()
        }

        /**
         * Searches the siblings of [focusedChild] and, failing that, beyond the bounds of this node.
         *
         * @param focusedChild The item that currently has focus
         * @param direction 1 searches forward, 2 backward
         */
        @JvmStatic
        fun FocusNode.searchFocusWithParent(
            focusedChild: FocusNode,
            direction: Int,
            onFound: FocusCallback
        ): Boolean {
            // Siblings inside this parent come first; only when none accepts does the search leave
            // this node.
            if (searchFocusInSiblings(focusedChild, direction, onFound)) {
                return true
            }
            // The beyond-bounds request carries the owner's currently focused node, this parent,
            // the child the search started from, the direction and the callback.
            val rootFocusParent = ownerOf(this)
                .focusOwner
                .findFocusedNode()
            val result = searchBeyondBounds(
                direction,
                FocusSearchRequest(rootFocusParent, this, focusedChild, direction, onFound)
            )
            // A null from searchBeyondBounds counts as not found.
            return result ?: false
        }

        /**
         * Searches the focus tree below this node, preferring the first eligible child.
         */
        @JvmStatic
        fun FocusNode.searchFocusInLeaves(onFound: FocusCallback): Boolean {
            // Forward search, the counterpart of searchFocusTree. A node in ordinal 3 offers
            // itself before its children when it can take focus, so parents come before
            // descendants. Ordinals 0 and 2 search the children first to last. Ordinal 1 goes
            // through the active child and then its later siblings (direction 1). A non-focusable
            // ordinal-3 node still passes the search down to its children.
            return when (focusState().ordinal) {
                0, 2 -> searchFocusChildren(onFound)
                1 -> {
                    val focusedChild = checkNotNull(activeChild()) {
                        "ActiveParent must have a focusedChild"
                    }
                    focusedChild.searchFocusInLeaves(onFound) ||
                            searchFocusWithParent(focusedChild, 1, onFound)
                }
                3 -> if (focusProperties().canFocus) {
                    onFound.invoke(this)
                } else {
                    searchFocusChildren(onFound)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Tells whether the position lies outside [bounds] widened by [padding]; the padding only counts for type 1.
         */
        @JvmStatic
        fun FocusState.isOutOfBounds(bounds: Long, padding: Long): Boolean {
            // Padding widens the box only when type is 1; for any other type the factor is 0, so
            // the padding multiplies away and the raw bounds apply.
            val usePadding = if (type == 1) 1 else 0
            val current = position
            // Position and padding hold two floats (x high, y low), while bounds holds two ints
            // read with toInt rather than as float bits.
            val x = Float.fromBits((current shr 32).toInt())
            val y = Float.fromBits((current and 0xffffffffL).toInt())
            val paddingX = Float.fromBits((padding shr 32).toInt())
            val factor = usePadding.toFloat()
            val horizontal = paddingX * factor
            val vertical = Float.fromBits((padding and 0xffffffffL).toInt()) * factor
            // Example: bounds 100 by 50, position (105, 20), padding (10, 0). With type 1, 105 >
            // 110 is false and the other tests fail too, so the result is false. With another type
            // the limit is 100 and the result is true. The non-short-circuit or evaluates all four
            // tests.
            return (x > (bounds shr 32).toInt() + horizontal) or (x < -horizontal) or (y < -vertical) or
                    (y > (bounds and 0xffffffffL).toInt() + vertical)
        }

        @JvmStatic
        fun applyServerParams(serverParams: Bundle) {
            // Only the exact string "true" enables the flag. Any other value, a missing key or a
            // non-string entry (getString gives null) leaves it as it was, and nothing here turns
            // it off.
            if (serverParams.containsKey("enable_multiple_ads_per_unit") &&
                serverParams.getString("enable_multiple_ads_per_unit") == "true"
            ) {
                multipleAdsEnabled = true
            }
        }

        /**
         * Searches the focusable children of this node from the last one to the first.
         */
        @JvmStatic
        fun FocusNode.searchFocusChildrenReverse(onFound: FocusCallback): Boolean {
            // Gathers the nearest focus nodes under this node, sorts them with
            // FocusOrderComparator and tries them last to first, each through searchFocusTree. The
            // walk seeds a stack with the first child in this node's chain, or with the child
            // nodes from addChildNodes when there is none. A popped node whose
            // aggregateChildKindSet lacks bit 0x400 is not scanned; addChildNodes pushes its
            // children instead.
            @Suppress("UNCHECKED_CAST")
            var children = arrayOfNulls<FocusNode>(16) as Array<Any?>
            if (!node.isAttached) {
                Preconditions.fail("visitChildren called on an unattached node")
            }
            val stack = NodeVector(arrayOfNulls<DragSpec.Node>(16))
            val self = node
            val firstChild = self.child
            if (firstChild == null) {
                addChildNodes(stack, self)
            } else {
                stack.add(firstChild)
            }
            var childCount = 0
            while (true) {
                var size = stack.size
                if (size == 0) {
                    break
                }
                size--
                val popped = stack.removeAt(size)
                if ((popped.aggregateChildKindSet and 0x400) == 0) {
                    addChildNodes(stack, popped)
                    continue
                }
                var current: DragSpec.Node? = popped
                while (current != null) {
                    // Walks down the chain to the first node carrying bit 0x400 and stops there
                    // (the break below), so nodes under a matched focus node are not collected;
                    // deeper levels are reached by the recursive searches.
                    if ((current.kindSet and 0x400) != 0) {
                        var branches: NodeVector<DragSpec.Node>? = null
                        while (current != null) {
                            if (current is FocusNode) {
                                val newCount = childCount + 1
                                // Grows the array by doubling, and at least to the needed size:
                                // the 17th node turns 16 slots into 32.
                                if (children.size < newCount) {
                                    val length = children.size
                                    val grown = arrayOfNulls<Any>(Math.max(newCount, length * 2))
                                    System.arraycopy(children, 0, grown, 0, length)
                                    children = grown
                                }
                                children[childCount] = current
                                childCount = newCount
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegateNode) {
                                // A delegating node is expanded in place. With exactly one
                                // matching delegate the loop continues on that delegate. With two
                                // or more, the first is moved onto branches together with the
                                // others, and popFromStack hands them out one at a time.
                                var delegate = current.delegate
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        delegateCount++
                                        if (delegateCount == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = NodeVector(arrayOfNulls<DragSpec.Node>(16))
                                            }
                                            if (current != null) {
                                                branches.add(current)
                                                current = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (delegateCount == 1) {
                                    continue
                                }
                            }
                            // The next node to examine comes from branches; the inner walk ends
                            // when that yields null.
                            current = popFromStack(branches)
                        }
                        break
                    }
                    current = current.child
                }
            }
            // Only the first childCount slots are sorted; the rest of the array holds nulls.
            children.sortWith(FocusOrderComparator.INSTANCE, 0, childCount)
            var index = childCount - 1
            if (index < children.size) {
                // Nodes with no focus-eligible child are skipped without recursing; the first
                // child whose subtree search succeeds ends the loop with true.
                while (index >= 0) {
                    val child = children[index] as FocusNode
                    if (child.hasFocusEligibleChild() && child.searchFocusTree(onFound)) {
                        return true
                    }
                    index--
                }
            }
            return false
        }

        @JvmStatic
        fun buildOptions(block: OptionsBlock): Options {
            // Runs the caller's block against a fresh builder, then copies its fields into
            // Options. The fourth constructor argument is always false, and the animation is split
            // into its enter and exit parts.
            val builder = OptionsBuilder()
            block.invoke(builder)
            val singleTop = builder.singleTop
            val animation = builder.animation
            val restoreState = builder.restoreState
            val popUpToId = builder.popUpToId
            val saveState = builder.saveState
            return Options(singleTop, restoreState, popUpToId, false, saveState, animation.enter, animation.exit)
        }

        /**
         * Searches the focusable children of this node from the first one to the last.
         */
        @JvmStatic
        fun FocusNode.searchFocusChildren(onFound: FocusCallback): Boolean {
            // The collection walk matches the one in searchFocusChildrenReverse, so a change to
            // one walk needs the same change there and in searchFocusInSiblings; only the final
            // loop differs.
            @Suppress("UNCHECKED_CAST")
            var children = arrayOfNulls<FocusNode>(16) as Array<Any?>
            if (!node.isAttached) {
                Preconditions.fail("visitChildren called on an unattached node")
            }
            val stack = NodeVector(arrayOfNulls<DragSpec.Node>(16))
            val self = node
            val firstChild = self.child
            if (firstChild == null) {
                addChildNodes(stack, self)
            } else {
                stack.add(firstChild)
            }
            var childCount = 0
            while (true) {
                var size = stack.size
                if (size == 0) {
                    break
                }
                size--
                val popped = stack.removeAt(size)
                if ((popped.aggregateChildKindSet and 0x400) == 0) {
                    addChildNodes(stack, popped)
                    continue
                }
                var current: DragSpec.Node? = popped
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var branches: NodeVector<DragSpec.Node>? = null
                        while (current != null) {
                            if (current is FocusNode) {
                                val newCount = childCount + 1
                                if (children.size < newCount) {
                                    val length = children.size
                                    val grown = arrayOfNulls<Any>(Math.max(newCount, length * 2))
                                    System.arraycopy(children, 0, grown, 0, length)
                                    children = grown
                                }
                                children[childCount] = current
                                childCount = newCount
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegateNode) {
                                var delegate = current.delegate
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        delegateCount++
                                        if (delegateCount == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = NodeVector(arrayOfNulls<DragSpec.Node>(16))
                                            }
                                            if (current != null) {
                                                branches.add(current)
                                                current = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (delegateCount == 1) {
                                    continue
                                }
                            }
                            current = popFromStack(branches)
                        }
                        break
                    }
                    current = current.child
                }
            }
            children.sortWith(FocusOrderComparator.INSTANCE, 0, childCount)
            // Children are tried first to last through searchFocusInLeaves, the forward
            // counterpart of the reverse loop.
            for (i in 0 until childCount) {
                val child = children[i] as FocusNode
                if (child.hasFocusEligibleChild() && child.searchFocusInLeaves(onFound)) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns how far the position moved since the previous event, or 0 when consumed
         * and [ignoreConsumed] is not set.
         */
        @JvmStatic
        fun FocusState.positionDelta(ignoreConsumed: Boolean): Long {
            val previous = previousPosition
            // Offsets.minus works on packed positions, giving the x and y differences in one Long;
            // 0L packs (0f, 0f), so a consumed event reads as no movement.
            val delta = Offsets.minus(position, previous)
            if (!ignoreConsumed && isConsumed()) {
                return 0L
            }
            return delta
        }

        @Composable
        @JvmStatic
        fun rememberVectorImagePainter(image: VectorImage): VectorPainter {
            // The painter is cached per pair of generationId and density. A change to either
            // rebuilds the whole component tree, while other changes to the image object are not
            // picked up until then.
            val geometry = LocalDensity.current
            val key = packFloats(image.generationId, geometry.density)
            return remember(key) {
                val group = GroupComponent()
                buildGroupComponent(group, image.root)
                val widthPx = geometry.toPx(image.defaultWidth)
                val heightPx = geometry.toPx(image.defaultHeight)
                // Packs the pixel size with width high and height low, the same layout as
                // packFloats.
                val defaultSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
                val viewportWidth = image.viewportWidth
                // A NaN viewport dimension falls back to the pixel size. For example, if toPx
                // gives 48 for the width and viewportWidth is NaN, the viewport width is 48.
                val width = if (viewportWidth.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else viewportWidth
                val viewportHeight = image.viewportHeight
                val height = if (viewportHeight.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else viewportHeight
                val viewportSize = (width.toRawBits().toLong() shl 32) or (0xffffffffL and height.toRawBits().toLong())
                val painter = VectorPainter(group)
                val tintColor = image.tintColor
                // A color value of 16 means no tint.
                val tint = if (tintColor != 16L) TintFilter(tintColor, image.tintBlendMode) else null
                // These state values are set once, inside remember when the painter is built, not
                // on every recomposition.
                painter.sizeState.value = PackedSize(defaultSize)
                painter.autoMirrorState.value = image.autoMirror
                val component = painter.component
                component.tintState.value = tint
                component.viewportSizeState.value = PackedSize(viewportSize)
                component.name = image.name
                // The last expression of the remember block is what gets cached and returned.
                painter
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFully(input: InputStream): ByteArray {
            // available() is only an estimate, so it just sizes the first buffer: at least 8192
            // bytes, larger if the stream reports more. The array still grows as copyStream
            // writes.
            val output = ByteArrayOutputStream(Math.max(8192, input.available()))
            copyStream(input, output)
            return output.toByteArray()
        }

        /**
         * Colors every digit of [text].
         */
        @JvmStatic
        fun highlightDigits(text: String): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            val length = text.length
            for (i in 0 until length) {
                val c = text[i]
                // ':' is the character after '9', so the test matches exactly the ASCII digits 0
                // to 9; other Unicode digits are not colored.
                if ('0' <= c && c < ':') {
                    // A new span is made per digit, since one span object can mark only one range;
                    // "a12" gets spans over [1,2) and [2,3).
                    val span = ForegroundColorSpan(Color.parseColor("#FE5B00"))
                    val end = i + 1
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
                    // edge of a digit is not colored; Spans.applyStyle then receives style 1 over
                    // the same one-character range.
                    builder.setSpan(span, i, end, 33)
                    Spans.applyStyle(1, builder, i, end, 33)
                }
            }
            return builder
        }

        /**
         * Searches the siblings that follow [startFromItem] in the given direction,
         * then falls back to this node when it can take focus.
         *
         * @param startFromItem The FocusNode from where we should start the search
         * @param direction 1 searches forward, 2 backward
         * @return true if we find a focus node and move focus to it, false otherwise.
         */
        @JvmStatic
        fun FocusNode.searchFocusInSiblings(
            startFromItem: FocusNode,
            direction: Int,
            onFound: FocusCallback
        ): Boolean {
            // Must run on a parent in the ActiveParent state; otherwise check throws
            // IllegalStateException before any work.
            check(focusState() == FocusStatus.ActiveParent) {
                "This function should only be used within a parent that has focus."
            }
            @Suppress("UNCHECKED_CAST")
            var children = arrayOfNulls<FocusNode>(16) as Array<Any?>
            if (!node.isAttached) {
                Preconditions.fail("visitChildren called on an unattached node")
            }
            val stack = NodeVector(arrayOfNulls<DragSpec.Node>(16))
            val self = node
            val firstChild = self.child
            if (firstChild == null) {
                addChildNodes(stack, self)
            } else {
                stack.add(firstChild)
            }
            var childCount = 0
            var found: DragSpec.Node? = null
            while (true) {
                var size = stack.size
                if (size == 0) {
                    break
                }
                size--
                val popped = stack.removeAt(size)
                if ((popped.aggregateChildKindSet and 0x400) == 0) {
                    addChildNodes(stack, popped)
                    continue
                }
                var current: DragSpec.Node? = popped
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var branches: NodeVector<DragSpec.Node>? = null
                        while (current != null) {
                            if (current is FocusNode) {
                                val newCount = childCount + 1
                                if (children.size < newCount) {
                                    val length = children.size
                                    val grown = arrayOfNulls<Any>(Math.max(newCount, length * 2))
                                    System.arraycopy(children, 0, grown, 0, length)
                                    children = grown
                                }
                                children[childCount] = current
                                childCount = newCount
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegateNode) {
                                var delegate = current.delegate
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        delegateCount++
                                        if (delegateCount == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = NodeVector(arrayOfNulls<DragSpec.Node>(16))
                                            }
                                            if (current != null) {
                                                branches.add(current)
                                                current = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (delegateCount == 1) {
                                    continue
                                }
                            }
                            current = popFromStack(branches)
                        }
                        break
                    }
                    current = current.child
                }
            }
            // The children are ordered before the scan, so "before" and "after" startFromItem
            // follow focus order.
            children.sortWith(FocusOrderComparator.INSTANCE, 0, childCount)
            // Any direction other than 1 or 2 throws here, after the collection walk has already
            // run.
            if (direction != 1) {
                if (direction != 2) {
                    throw IllegalStateException("This function should only be used for 1-D focus search")
                }
                val range = 0 until childCount
                val first = range.first
                var index = range.last
                if (first <= index) {
                    var foundChild = false
                    while (true) {
                        // The flag is set after the candidate test, so startFromItem itself is
                        // never tried; only nodes met after it in this walk count. Example:
                        // children A, B, C with start B. Direction 2 tries only A, through
                        // searchFocusTree; direction 1 tries only C, through searchFocusInLeaves.
                        if (foundChild) {
                            val child = children[index] as FocusNode
                            if (child.hasFocusEligibleChild() && child.searchFocusTree(onFound)) {
                                return true
                            }
                        }
                        // If startFromItem is not among the collected children, the flag never
                        // flips and no sibling is tried.
                        if (children[index] == startFromItem) {
                            foundChild = true
                        }
                        if (index == first) {
                            break
                        }
                        index--
                    }
                }
            } else {
                val range = 0 until childCount
                var index = range.first
                val last = range.last
                if (index <= last) {
                    var foundChild = false
                    while (true) {
                        if (foundChild) {
                            val child = children[index] as FocusNode
                            if (child.hasFocusEligibleChild() && child.searchFocusInLeaves(onFound)) {
                                return true
                            }
                        }
                        if (children[index] == startFromItem) {
                            foundChild = true
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
            }

            // When a backward search finds no earlier sibling, the parent itself becomes the
            // candidate, but only if it can take focus and has a focus node above it. Forward
            // searches never offer the parent here.
            if (direction != 1 && focusProperties().canFocus) {
                // Look for an ancestor that is a focus node.
                if (!node.isAttached) {
                    Preconditions.fail("visitAncestors called on an unattached node")
                }
                // Climbs from this node's parent through its own chain, then through each parent
                // layout starting at that chain's tail; a layout whose chain head lacks bit 0x400
                // in aggregateChildKindSet is skipped whole.
                var ancestor: DragSpec.Node? = node.parent
                var layout: LayoutElement? = requireElement(this)
                search@ while (layout != null) {
                    if ((layout.chain.head.aggregateChildKindSet and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x400) != 0) {
                                var current: DragSpec.Node? = ancestor
                                var branches: NodeVector<DragSpec.Node>? = null
                                while (current != null) {
                                    if (current is FocusNode) {
                                        // The first focus-node ancestor ends the climb; only its
                                        // presence matters, and the node itself is not used
                                        // afterwards.
                                        found = current
                                        break@search
                                    }
                                    if ((current.kindSet and 0x400) != 0 && current is DelegateNode) {
                                        var delegate = current.delegate
                                        var delegateCount = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                delegateCount++
                                                if (delegateCount == 1) {
                                                    current = delegate
                                                } else {
                                                    if (branches == null) {
                                                        branches = NodeVector(arrayOfNulls<DragSpec.Node>(16))
                                                    }
                                                    if (current != null) {
                                                        branches.add(current)
                                                        current = null
                                                    }
                                                    branches.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (delegateCount == 1) {
                                            continue
                                        }
                                    }
                                    current = popFromStack(branches)
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    layout = layout.parentElement()
                    if (layout != null) {
                        val chain = layout.chain
                        if (chain != null) {
                            ancestor = chain.tail
                            continue
                        }
                    }
                    ancestor = null
                }
                if (found == null) {
                    return false
                }
                // The callback receives this parent, not the ancestor that was found, and its
                // answer is returned.
                return onFound.invoke(this)
            }
            return false
        }

        /**
         * Returns the restrict flag from the adapter settings, or the server-enabled flag.
         */
        @JvmStatic
        fun isMultipleAdsFlagSet(): Boolean {
            // Reads a boolean from the adapter settings singleton through reflection, making both
            // methods accessible. If the class or a method is missing or the call fails, the
            // listed exceptions are swallowed and the restrict flag stays false. The result is
            // true when either the restrict flag or multipleAdsEnabled is true, and false only
            // when both are false.
            val result = true
            var restrictFlag = false
            try {
                val getInstance: Method = Class.forName("com.google.android.gms.ads.internal.adaptersettings.AdapterSettings")
                    .getDeclaredMethod("getInstance")
                getInstance.isAccessible = true
                val settings = getInstance.invoke(null)
                val getBoolean: Method = settings.javaClass.getDeclaredMethod(
                    "getBoolean",
                    String::class.java,
                    Boolean::class.javaPrimitiveType
                )
                getBoolean.isAccessible = true
                val value = getBoolean.invoke(settings, "adapter:mintegral_android_restrict_multiple_ads", false)
                restrictFlag = value as Boolean
            } catch (e: ClassNotFoundException) {
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (e: NullPointerException) {
            }
            return if (!restrictFlag && !multipleAdsEnabled) false else result
        }

        @JvmStatic
        fun wrapWrittenBytes(output: OoooOoO_2, bytes: ByteArray): OoooOo0_2 {
            // Throws unless output.OooO0OO() returns 0; only then are the bytes wrapped, as given,
            // in OoooOo0_2.
            if (output.OooO0OO() != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
            return OoooOo0_2(bytes)
        }
    }

    /**
     * Tracking events are accepted and ignored.
     */
    override fun onTrackingEvent(request: AdsRequest?, response: AdsResponse?) {
    }

    /**
     * No cache file is offered for any request, null included.
     */
    override fun getCacheFile(request: AdsRequest?): File? {
        return null
    }

    fun logAnalyticsEvent(bundle: Bundle, eventKey: String) {
        // Sends the event to both loggers in turn, with the argument order swapped: key first for
        // AnalyticsManager, bundle first for EventLogger. If the first call throws, the second is
        // not made.
        AnalyticsManager.logEvent(eventKey, bundle)
        EventLogger.instance.logEvent(bundle, eventKey)
    }

    /**
     * Only providerId 0 uses the n30 table. Every other id, including the presets 22 to 28 and the
     * 12 from the secondary constructor, goes through yw.a, with yw.UNRECOGNIZED when that returns
     * null.
     */
    override fun provide(number: Int): Any? {
        return when (providerId) {
            0 -> {
                val fallback = n30.UNSPECIFIED
                val status: n30? = when (number) {
                    0 -> fallback
                    1 -> n30.TAILORED_WARNING_CT_BASE
                    2 -> n30.TAILORED_WARNING_CT
                    3 -> n30.TAILORED_WARNING_CT_ACCOUNT_INFO
                    4 -> n30.TAILORED_WARNING_SUSPICIOUS_BASE
                    5 -> n30.TAILORED_WARNING_SUSPICIOUS
                    else -> null
                }
                // Numbers outside 0 to 5 map to null and then to UNSPECIFIED, the same result as
                // 0, so a caller cannot tell an unknown number from 0.
                status ?: fallback
            }
            else -> yw.a(number) ?: yw.UNRECOGNIZED
        }
    }

    override fun zza(): Any? {
        // Ids 22 to 26 each call a different getter on the object from zzags.Oooo0.get(), id 27
        // reads through zzagw, and every other id reads the zzahu boolean.
        return when (providerId) {
            22 -> {
                // The value of zzfy.OooO00o is read and discarded before each getter.
                zzfy.OooO00o
                zzags.Oooo0.get().OooO0o()
            }
            23 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OoooO0()
            }
            24 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().Oooo0oO()
            }
            25 -> {
                zzfy.OooO00o
                // This branch and id 27 convert their results to Int before returning.
                zzags.Oooo0.get().OooO00o().toInt()
            }
            26 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OoooooO()
            }
            27 -> {
                zzfy.OooO00o
                (zzagv.Oooo0.Oooo00o.Oooo00o as zzagw).zza().toInt()
            }
            else -> {
                val enabled = (zzaht.Oooo0.Oooo00o.Oooo00o as zzahu).zza()
                // java.lang.Boolean(enabled) creates a new box on every call, so comparing by
                // identity against Boolean.TRUE gives false; equals works.
                java.lang.Boolean(enabled)
            }
        }
    }
}
