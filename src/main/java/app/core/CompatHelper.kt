/*
 * Bundles unrelated helpers around one small value source: getValue returns a value from one of
 * several zz-named classes, chosen by the selector fixed at construction. The companion holds
 * prebuilt instances for selectors 14 to 19 together with stateless static helpers for format
 * casts, JSON parsing, Optional and Bundle access, directory and file paths, lenient string
 * formatting, clamped arithmetic, transport-stream clock reading and C-style byte escaping. The
 * instance methods switch a list item between its content, error, empty and loading containers by
 * looking each one up in the holder. The helpers share no state, so they can be called in any
 * order.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.view.InputDevice
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.callback.SimpleCallback
import app.compat.CompatListener
import app.enums.EnumEntryList
import app.errors.ErrorCode
import app.errors.ErrorReporter
import app.input.PointerChange
import app.input.PointerEventData
import app.log.DebugLog
import app.measurement.tasks.AdsFocusSource
import app.media.util.ParsableBytes
import app.node.NodeEntry
import app.node.ValueNode
import app.onedt.OneDtResult
import app.serialization.encoding.FormatDecoder
import app.serialization.encoding.FormatEncoder
import app.serialization.json.JsonFormatDecoder
import app.serialization.json.JsonFormatEncoder
import app.state.RequestState
import com.dalvevan.chromecast.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzaic
import com.google.android.gms.internal.measurement.zzaif
import com.google.android.gms.internal.play_billing.zzev
import com.google.android.gms.measurement.internal.zzfy
import java.io.File
import java.io.IOException
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.chromium.net.ApiVersion
import org.json.JSONObject

open class CompatHelper(val selector: Int) : SimpleCallback, CompatListener, AdsFocusSource {

    override fun getValue(): Any? {
        val migrator = zzfy.OooO00o
        // Selectors 14, 15, 17 and 18 read from zzags.Oooo0, 16 from zzaic.Oooo0, and 19 or any
        // other number from zzaif.Oooo0; selector 18 narrows its result to Int.
        return when (selector) {
            14 -> zzags.Oooo0.get().Oooo000()
            15 -> zzags.Oooo0.get().OooOOoo()
            16 -> zzaic.Oooo0.get().zza()
            17 -> zzags.Oooo0.get().Oooooo0()
            18 -> zzags.Oooo0.get().Oooo0oo().toInt()
            else -> zzaif.Oooo0.get().zzd()
        }
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    companion object {
        /**
         * Each instance fixes one selector; PROVIDER_19 has no branch of its own and reaches the
         * else case of getValue.
         */
        val PROVIDER_14 = CompatHelper(14)
        val PROVIDER_15 = CompatHelper(15)
        val PROVIDER_16 = CompatHelper(16)
        val PROVIDER_17 = CompatHelper(17)
        val PROVIDER_18 = CompatHelper(18)
        val PROVIDER_19 = CompatHelper(19)

        const val CODE_5 = 5
        const val CODE_6 = 6
        const val CODE_9 = 9
        const val CODE_10 = 10
        const val CODE_15 = 15

        fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntryList<E> {
            return EnumEntryList(entries)
        }

        // Packs both floats' raw bits into one long, x in the high half
        fun packFloats(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            // The mask is needed because toLong sign-extends: y = -0.0f has bits 0x80000000, which
            // unmasked would set all 32 high bits and wipe out x. Example: x = 1.0f, y = 2.0f
            // gives 0x3F80000040000000.
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        fun asJsonDecoder(
            decoder: FormatDecoder
        ): JsonFormatDecoder {
            // Safe cast; any other decoder fails fast with IllegalStateException naming its actual
            // class.
            return decoder as? JsonFormatDecoder
                ?: throw IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class)
        }

        fun parseOneDt(
            json: String?
        ): OneDtResult {
            // Every failure path returns the same result, an empty value with refresh time -1, so
            // callers cannot tell empty input from bad JSON by the result.
            if (TextUtils.isEmpty(json)) {
                DebugLog.log("%s : empty one dt", "OneDTParser")
                return OneDtResult("", -1L)
            }
            try {
                val objData = JSONObject(json).optJSONObject("data")
                if (objData != null) {
                    val propName = objData.optString("propertyName", "")

                    // The property name match ignores case:
                    // {"data":{"propertyName":"OneDtId","propertyValue":"abc","refreshTime":60}}
                    // gives ("abc", 60), while a missing refreshTime gives -1.
                    if ("onedtid".equals(propName, ignoreCase = true)) {
                        return OneDtResult(
                            objData.optString("propertyValue", ""),
                            objData.optLong("refreshTime", -1L)
                        )
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON is reported and logged, then falls through to the empty result
                // instead of propagating.
                ErrorReporter.report(ErrorCode.ONE_DT_PARSE_ERROR, e)
                DebugLog.log("%s : failed parse one dt", "OneDTParser")
            }
            return OneDtResult("", -1L)
        }

        fun asJsonEncoder(
            encoder: FormatEncoder
        ): JsonFormatEncoder {
            // Encoding counterpart of asJsonDecoder, with the same fail-fast rule.
            return encoder as? JsonFormatEncoder
                ?: throw IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class)
        }

        fun unwrapValue(entry: NodeEntry): Any? {
            val content = entry.content()
            // Only ValueNode content yields a value; any other node kind gives null.
            return if (content is ValueNode) {
                content.unwrap()
            } else {
                null
            }
        }

        // The lifecycle's own get-or-create of its scope (lifecycle-common's Lifecycle.coroutineScope).
        fun coroutineScopeOf(
            owner: LifecycleOwner
        ): LifecycleCoroutineScope = owner.lifecycle.coroutineScope

        fun cronetApiLevel(): Int {
            // Only the major part of the Cronet version string is compared: "58.1.2" gives 58,
            // which is below 59, so the plain API level is used; a non-numeric major part throws
            // NumberFormatException.
            if (ApiVersion.getCronetVersion().split(".")[0].toInt() < 59) {
                return ApiVersion.getApiLevel()
            }
            return ApiVersion.getMaximumAvailableApiLevel()
        }

        fun <T : Any> valueOrNull(optional: Optional<T>): T? {
            return optional.orElse(null)
        }

        fun <T : Any> valueOrDefault(optional: Optional<T>, defaultValue: T?): T? {
            // Unlike valueOrNull, an empty Optional yields defaultValue, which may itself be null.
            if (optional.isPresent) {
                return optional.get()
            }
            return defaultValue
        }

        // Skips changes of type 2; the first other change decides by the source of the input event
        fun isMouseOrTouchpad(pointerEvent: PointerEventData): Boolean {
            // An empty list, or one where every change has type 2, ends the loop without any check
            // and returns true.
            val changes = pointerEvent.changes as List<*>
            val size = changes.size
            var i = 0
            while (i < size) {
                if ((changes[i] as PointerChange).type == 2) {
                    i++
                    continue
                }
                // The source check uses the input event of the whole pointer event, not anything
                // from the change itself; a missing event counts as neither mouse nor touchpad.
                val event = pointerEvent.inputEvent()
                if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    val event1 = pointerEvent.inputEvent()
                    if (event1 == null || !event1.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                        return false
                    }
                }
                // Only the first change that is not type 2 decides; later changes are never looked
                // at.
                break
            }
            return true
        }

        fun putSizeF(bundle: Bundle, key: String?, value: SizeF?) {
            bundle.putSizeF(key, value)
        }

        // Replaces each %s in turn; arguments left over are appended in brackets
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null".
            val templateText = template.toString()
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var i = 0
            // Arguments are turned into strings in place first: null becomes "null", and a
            // toString that throws is logged and replaced by a marker of the form
            // <class@identityhash threw exception class>.
            for (argIndex in values.indices) {
                val arg = values[argIndex]
                values[argIndex] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectName", e)
                        "<" + objectName + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity is only a size guess of 16 characters per argument.
            val builder = StringBuilder(values.size * 16 + templateText.length)
            var start = 0
            // Each %s takes the next argument until arguments or placeholders run out. Example: "a
            // %s b %s" with 1, 2, 3 gives "a 1 b 2 [3]", and "%s-%s" with only 1 gives "1-%s".
            while (i < values.size) {
                val placeholder = templateText.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(templateText, start, placeholder)
                builder.append(values[i])
                start = placeholder + 2
                i++
            }
            // Text after the last filled placeholder, including any unfilled %s, is copied
            // literally.
            builder.append(templateText, start, templateText.length)
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Returning Nothing lets callers use this on the right of ?: or as a when branch.
         */
        fun throwMissingSavedState(key: String): Nothing {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '" + key +
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        fun rethrowUnchecked(e: IOException): Nothing {
            // The IOException is kept as the cause of the unchecked RuntimeException.
            throw RuntimeException(e)
        }

        fun putSize(bundle: Bundle, key: String?, value: Size?) {
            bundle.putSize(key, value)
        }

        // Subtracts without going below zero; Int.MAX_VALUE stays unchanged
        fun subtractClamped(value: Int, amount: Int): Int {
            // Int.MAX_VALUE passes through untouched; otherwise 10 minus 4 gives 6 and 3 minus 5
            // gives 0.
            if (value == Int.MAX_VALUE) {
                return value
            }
            val result = value - amount
            return if (result < 0) 0 else result
        }

        // Reads the PCR of a transport stream packet; -9223372036854775807L means no time
        fun readPcrFromPacket(packet: ParsableBytes, startOfPacket: Int, pcrPid: Int): Long {
            // Moves the read position of packet to startOfPacket on every call, whatever it was
            // before.
            packet.setPosition(startOfPacket)
            // The 4-byte header plus at least one more byte must remain.
            if (packet.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            // In the transport stream header, 0x800000 is the transport error indicator, bits 8 to
            // 20 hold the 13-bit PID, and 0x20 marks an adaptation field.
            val header = packet.readInt()
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            if (((0x1fff00 and header) shr 8) != pcrPid) {
                return -9223372036854775807L
            }
            // Short-circuit order matters: the adaptation field length byte is read only when 0x20
            // is set, and the flags byte only when that length is at least 7 and 7 bytes remain;
            // flag 0x10 means a PCR is present.
            if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 &&
                (packet.readUnsignedByte() and 0x10) == 16
            ) {
                // Six bytes are read but only the 33-bit PCR base is returned, from four whole
                // bytes and the top bit of the fifth. Example: 00 00 00 01 80 gives (1 shl 1) or
                // (0x80 shr 7) = 3.
                val pcrBytes = ByteArray(6)
                packet.readBytes(pcrBytes, 0, 6)
                return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                    ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                    ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                    ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                    ((pcrBytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        fun fileInDir(dirPath: String, name: String): File {
            val dir = File(dirPath)
            // A plain file at dirPath is removed so the directory can take its place, and mkdirs
            // also creates missing parents; only a File object for name is returned, the file
            // itself is not created.
            if (dir.isFile) {
                dir.delete()
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, name)
        }

        fun appendPart(builder: StringBuilder, part: String) {
            // The first part gets no separator, so appending "a" then "b" gives "a+b".
            if (builder.length > 0) {
                builder.append('+')
            }
            builder.append(part)
        }

        fun formatRounded(value: Float): String {
            // NaN and the infinities are returned by name before any scaling.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            // decimals always comes out as 1, so factor is 10 and the value is rounded to one
            // decimal place.
            val decimals = Math.max(1, 0)
            val factor = 10.0.pow(decimals).toFloat()
            val scaled = value * factor
            val whole = scaled.toInt()
            // Rounds half up by truncating and adding one when the dropped fraction is at least
            // 0.5: 1.26f scales to 12.6, whole is 12 and the fraction 0.6, so the result is 13 /
            // 10 = 1.3.
            val rounded = (if (scaled - whole >= 0.5f) whole + 1 else whole) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        fun tempFileInDir(dirPath: String, name: String?): File {
            val dir = File(dirPath)
            if (dir.isFile) {
                dir.delete()
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Prepares the directory exactly as fileInDir does but adds a .temp suffix; a null
            // name yields "null.temp".
            return File(dir, name + ".temp")
        }

        // Escapes the bytes the way C string literals are written
        fun escapeBytes(bytes: zzev): String {
            // The initial capacity is one character per byte, and escapes lengthen the string
            // beyond it.
            val builder = StringBuilder(bytes.OooOOOO())
            for (i in 0 until bytes.OooOOOO()) {
                // b is the signed byte widened to Int, so bytes from 0x80 up arrive negative and
                // fall through to the octal branch.
                val b = bytes.OooO0O0(i).toInt()
                when (b) {
                    // Quote, apostrophe and backslash get a backslash prefix, and control codes 7
                    // to 13 get their C letter escapes.
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII from 32 to 126 passes through as its own character.
                        if (b >= 32 && b <= 126) {
                            builder.append(b.toChar())
                        } else {
                            // Any other byte becomes a backslash and three octal digits, and the
                            // masks keep only its low 8 bits: byte 0xFF (-1) gives \377 and byte 0
                            // gives \000.
                            builder.append('\\')
                            builder.append((((b ushr 6) and 3) + 48).toChar())
                            builder.append((((b ushr 3) and 7) + 48).toChar())
                            builder.append(((b and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

    }


    fun updateStateViews(holder: BaseViewHolder, state: RequestState) {
        // The mapping follows the ordinal of RequestState, so reordering that enum changes which
        // container shows: 0 content, 1 error container, 2 empty, 3 loading, with the other three
        // hidden each time. Any other ordinal leaves all four views as they were.
        when (state.ordinal) {
            0 -> {
                getRetryView(holder).visibility = View.GONE
                getContentView(holder).visibility = View.VISIBLE
                getEmptyView(holder).visibility = View.GONE
                getLoadingView(holder).visibility = View.GONE
            }
            1 -> {
                getRetryView(holder).visibility = View.VISIBLE
                getContentView(holder).visibility = View.GONE
                getEmptyView(holder).visibility = View.GONE
                getLoadingView(holder).visibility = View.GONE
            }
            2 -> {
                getRetryView(holder).visibility = View.GONE
                getContentView(holder).visibility = View.GONE
                getEmptyView(holder).visibility = View.VISIBLE
                getLoadingView(holder).visibility = View.GONE
            }
            3 -> {
                getRetryView(holder).visibility = View.GONE
                getContentView(holder).visibility = View.GONE
                getEmptyView(holder).visibility = View.GONE
                getLoadingView(holder).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each getter maps a role to a layout id in holder; note that the retry role uses
     * errorContainer.
     */
    fun getContentView(holder: BaseViewHolder): View = holder.getView(
        R.id.contentContainer)

    fun getEmptyView(holder: BaseViewHolder): View = holder.getView(R.id.emptyContainer)

    fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.loadingContainer)

    fun getRetryView(holder: BaseViewHolder): View = holder.getView(R.id.errorContainer)
}
