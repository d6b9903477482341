/*
 * Supplies a value chosen by an integer kind, plus a companion of standalone helpers that share no
 * state. The helpers cover key events, line scanning, spans, colors, URIs, byte escaping, SQLite
 * schema reading and Compose items. Each instance reads its kind only in getValue. toByteArray
 * slices bytes independently of kind.
 */
package app.keys

import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.KeyEvent
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.datastore.preferences.protobuf.OooO0oo_2
import app.converters.ActionLambda
import app.collect.NaturalOrdering
import app.collect.SortedIterable as SortedCollection
import app.content.ContentLambda
import app.core.ByteTransformer
import app.functions.ComposeSpec
import app.picker.ValueChangeLambda
import app.handles.HandleSourceLocals
import app.ads.render.BiSwitchInvoker
import app.runtime.DisposableEffects
import app.runtime.LocalProviders
import app.runtime.MutableValueState
import app.schema.TableSchema
import app.selection.SelectionSpan
import app.snapshots.StateSnapshot
import androidx.sqlite.db.SupportSQLiteDatabase
import app.measurement.tasks.AdsFocusSource
import app.text.TextValue
import app.toggle.FunctionKeyHandlerRender
import app.wrappers.ComposeItemContent
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzaif
import com.google.android.gms.measurement.internal.zzfy
import com.google.gson.JsonObject
import java.util.Arrays
import java.util.Locale
import java.util.SortedSet
import java.util.TreeMap
import java.util.concurrent.CancellationException

/**
 * The kind picks the branch in getValue. The six presets use 14 to 19, and 19 or any other
 * unlisted kind takes the else branch.
 */
class SwitchValueProvider(@JvmField val kind: Int) : ByteTransformer, AdsFocusSource {

    /**
     * Each branch first reads zzfy.OooO00o. Kinds 14 to 18 then call a different member on the
     * same zzags.Oooo0.get() object, and 14, 16 and 17 narrow the result with toInt. Any other
     * kind reads zzaif.Oooo0.get().zze() instead.
     */
    override fun getValue(): Any {
        return when (kind) {
            14 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().Oooo0().toInt()
            }
            15 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OoooOoo()
            }
            16 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OooO0o0().toInt()
            }
            17 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OooOo00().toInt()
            }
            18 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OooOoo0()
            }
            else -> {
                zzfy.OooO00o
                zzaif.Oooo0.get().zze()
            }
        }
    }

    /**
     * Copies the half-open range from offset to offset plus length. For example, offset 2 with
     * length 3 yields indices 2, 3 and 4. copyOfRange zero-pads past the end and throws for a
     * negative length.
     */
    override fun toByteArray(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    companion object {
        @JvmField val KIND_14 = SwitchValueProvider(14)
        @JvmField val KIND_15 = SwitchValueProvider(15)
        @JvmField val KIND_16 = SwitchValueProvider(16)
        @JvmField val KIND_17 = SwitchValueProvider(17)
        @JvmField val KIND_18 = SwitchValueProvider(18)
        @JvmField val KIND_19 = SwitchValueProvider(19)

        @JvmStatic
        fun mergeBoolean(b: Boolean): Boolean? = b

        /** Boxes [i] into a new [java.lang.Integer] instance. */
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        fun mergeInt(i: Int): java.lang.Integer = java.lang.Integer(i)

        /** Boxes [l] into a new [java.lang.Long] instance. */
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        fun mergeLong(l: Long): java.lang.Long = java.lang.Long(l)

        /**
         * The fresh exception's cause is still unset, so initCause may be called once here, even
         * with a null cause.
         */
        @JvmStatic
        fun newCancellation(message: String, cause: Throwable?): CancellationException {
            return CancellationException(message).also { it.initCause(cause) }
        }

        @JvmStatic
        @Composable
        fun ZoneDropdown(zone: Any?, index: Int, onSelected: ValueChangeLambda, menuManager: ContentLambda) {
            // Keyed on zone and onSelected, so a new ComposeSpec replaces the old one when either
            // changes. The index is written on every recomposition.
            val `interface` = remember(zone, onSelected) { ComposeSpec(zone, onSelected) }
            `interface`.index = index
            val local = HandleSourceLocals.LocalHandleSource
            val handleSource = local.current

            // Hands the current handle source to the holder without recording snapshot reads.
            val previousSnapshot = StateSnapshot.Companion.current()
            val readObserver = previousSnapshot?.readObserver()
            // The begin and end calls must pair up. The finally block restores the previous
            // snapshot and its read observer even if acquire or release throws.
            val unobservedSnapshot = StateSnapshot.Companion.beginUnobserved(previousSnapshot)
            val sourceState = `interface`.sourceState
            try {
                // Work happens only when the source changed. If the holder has acquired before
                // (acquireCount above zero), it drops the handle from the old source and takes one
                // from the new source. A null source leaves the handle null.
                if (handleSource !== (sourceState as MutableValueState).value) {
                    sourceState.value = handleSource
                    if (`interface`.acquireCount > 0) {
                        `interface`.handle?.release()
                        `interface`.handle = handleSource?.acquire()
                    }
                }
            } finally {
                StateSnapshot.Companion.endUnobserved(previousSnapshot, unobservedSnapshot, readObserver)
            }

            // Keyed on the holder, so the same ActionLambda is registered as a disposable effect
            // across recompositions.
            val mutableTraceSnapshot = remember(`interface`) { ActionLambda(2, `interface`) }
            DisposableEffects.register(`interface`, mutableTraceSnapshot)
            // Runs menuManager with LocalHandleSource bound to this holder, so nested content
            // reads the holder rather than the outer source.
            LocalProviders.provide(local.provides(`interface`), menuManager)
        }

        /** The restart of a Compose list item's stateful content (ValueChangeLambda), which no job of the app builds: draws nothing. */
        @JvmStatic
        fun renderStateful(value: Any?, flags: Int, provider: app.picker.StatefulContent, owner: ui.compose.ActionState, composer: androidx.compose.runtime.Composer, changed: Int) {}

        @JvmStatic
        @Composable
        fun PhotoGridItem(iconVisible: Boolean, onClick: () -> Unit) {
            FunctionKeyHandlerRender.render(iconVisible, onClick)
        }

        /** Reads the `r`, `g` and `b` members of the object stored under [key] as a color. */
        @JvmStatic
        fun readAccessibility(settings: JsonObject?, key: String): Int? {
            // The result is null when settings is null or the key is absent. It is also null when
            // any lookup or channel read throws, such as for a non-object value, a missing channel
            // or a non-numeric channel. For example, {"r":255,"g":0,"b":0} gives opaque red,
            // 0xFFFF0000.
            var result: Int? = null
            val color: JsonObject? = if (settings != null) {
                try {
                    settings.getAsJsonObject(key)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (color != null) {
                try {
                    result = Color.rgb(
                        color.get("r").asInt,
                        color.get("g").asInt,
                        color.get("b").asInt,
                    )
                } catch (e: Exception) {
                }
            }
            return result
        }

        /** Smaller of the width and height ratios of two packed float sizes. */
        @JvmStatic
        fun minScaleRatio(srcSize: Long, dstSize: Long): Float {
            // The high 32 bits hold one float and the low 32 bits the other. For example, source
            // 100 by 50 with target 200 by 200 gives ratios 2 and 4, so the result is 2. A zero
            // source half yields Infinity or NaN.
            return Math.min(
                Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
                Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt()),
            )
        }

        @JvmStatic
        fun isMobileAds(uri: Uri): Boolean {
            // A null scheme or host compares unequal, so such URIs return false.
            return "gmsg".equals(uri.scheme, ignoreCase = true) &&
                "mobileads.google.com".equals(uri.host, ignoreCase = true)
        }

        /** Sets [span] over the range, first removing equal-range spans of the same class and flags. */
        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans also returns spans that only overlap the range. Those, and equal-range
            // spans with other flags, stay in place, so repeated calls do not stack identical
            // spans.
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start &&
                    builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun isActivityX(uri: Uri): Boolean {
            // A null scheme compares unequal to both strings, giving false.
            return uri.scheme.equals("http", ignoreCase = true) || uri.scheme.equals("https", ignoreCase = true)
        }

        /**
         * Both null gives true through the identity check. Otherwise it falls back to equals.
         */
        @JvmStatic
        fun checkChild(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)

        @JvmStatic
        fun bindView(text: CharSequence, start: Int): Int {
            var i = start
            val length = text.length
            while (i < length) {
                if (text[i] == '\n') return i
                i++
            }
            return text.length
        }

        @JvmStatic
        fun escapeBytes(bytes: OooO0oo_2): String {
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.OooO0O0(i).toInt()
                when (b) {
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
                    else -> if (b in 32..126) {
                        builder.append(b.toChar())
                    } else {
                        // Three-digit octal escape.
                        builder.append('\\')
                        builder.append((((b ushr 6) and 3) + 48).toChar())
                        builder.append((((b ushr 3) and 7) + 48).toChar())
                        builder.append(((b and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /** Start of the line that contains the position just before [offset]. */
        @JvmStatic
        fun lineStart(text: CharSequence, offset: Int): Int {
            // Scans backward and returns the index just after the nearest newline before offset,
            // or 0. For example, "ab\ncd" gives 3 from offset 5 and also from offset 3, because
            // text[2] is the newline.
            var i = offset
            while (i > 0) {
                if (text[i - 1] == '\n') return i
                i--
            }
            return 0
        }

        @JvmStatic
        fun keyEventToCode(event: KeyEvent): Long {
            // Wraps the platform key code in a Compose Key and returns that Key's keyCode as a
            // Long.
            return androidx.compose.ui.input.key.Key(event.keyCode).keyCode
        }

        @JvmStatic
        fun matchesTypedComparator(comparator: Comparator<*>, collection: Collection<*>): Boolean {
            // A SortedSet with a null comparator counts as natural ordering. A SortedCollection's
            // comparator is used as returned. Any other collection returns false without
            // comparing.
            val otherComparator: Comparator<*>? = if (collection is SortedSet<*>) {
                collection.comparator() ?: NaturalOrdering.INSTANCE
            } else {
                if (collection !is SortedCollection) return false
                collection.comparator()
            }
            return comparator == otherComparator
        }

        @JvmStatic
        fun actionType(event: KeyEvent): Int = when (event.action) {
            0 -> 2
            1 -> 1
            else -> 0
        }

        @JvmStatic
        fun createKeyFlow(startHandler: () -> Any?, handler: (Any?) -> Any?): ComposeItemContent {
            return ComposeItemContent(BiSwitchInvoker(6, startHandler), handler)
        }

        @JvmStatic
        fun clampAndStore(fs: FloatArray, i: Int, f: Float): Int {
            val v = if (f < 0.0f) 0.0f else f
            var d = v
            if (d > 1.0f) d = 1.0f
            val error = Math.abs(d - f)
            d = if (error > 1.05e-6f) Float.NaN else d
            fs[i] = d
            return if (!d.isNaN()) 1 else 0
        }

        @JvmStatic
        fun readIndexInfo(db: SupportSQLiteDatabase, indexName: String, unique: Boolean): TableSchema.IndexInfo? {
            db.query("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
                val seqno = cursor.getColumnIndex("seqno")
                val cid = cursor.getColumnIndex("cid")
                val name = cursor.getColumnIndex("name")
                val desc = cursor.getColumnIndex("desc")
                if (seqno == -1 || cid == -1 || name == -1 || desc == -1) return null

                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cid) < 0) continue
                    val seq = cursor.getInt(seqno)
                    val colName = cursor.getString(name)
                    val order = if (cursor.getInt(desc) > 0) "DESC" else "ASC"
                    columnsMap[seq] = colName
                    ordersMap[seq] = order
                }
                return TableSchema.IndexInfo(
                    indexName,
                    columnsMap.values.toList(),
                    ordersMap.values.toList(),
                    unique,
                )
            }
        }

        @JvmStatic
        fun readForeignKeyRows(cursor: Cursor): List<TableSchema.ForeignKeyRow> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            return buildList {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idColumnIndex)
                    val seq = cursor.getInt(seqColumnIndex)
                    val from = cursor.getString(fromColumnIndex)
                    val to = cursor.getString(toColumnIndex)
                    add(TableSchema.ForeignKeyRow(id, seq, from, to))
                }
            }.sorted()
        }

        @JvmStatic
        fun rgbAccessibilityString(color: Int): String {
            // Locale.US keeps the decimal point as a dot. Alpha is scaled to 0 to 1 with three
            // decimals, so 0x80FF0000 gives "rgba(255,0,0,0.502)".
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0,
            )
        }

        @JvmStatic
        fun writeToCache(event: TextValue): ExtractedText {
            return ExtractedText().also { out ->
                val text = event.content.text
                out.text = text
                out.startOffset = 0
                out.partialEndOffset = text.length
                out.partialStartOffset = -1
                val selection = event.selection
                out.selectionStart = SelectionSpan.start(selection)
                out.selectionEnd = SelectionSpan.end(selection)
                // 1 marks text without line breaks as single-line.
                out.flags = if ('\n' !in event.content.text) 1 else 0
            }
        }
    }
}
