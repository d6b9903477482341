/*
 * Collects unrelated static helpers on the companion of a small provider class, whose instances
 * read one value from zzags.Oooo0.get() in zza(), chosen by an integer kind. The JSON helpers work
 * as a group: matchesRule picks a regex, boolean, numeric or array check from the flags of an mn1
 * rule, and recurses through matchesPathFilter and findByPath for nested paths, while
 * serializeToString and formatValue flatten values under an a41 rule. The multi-map helpers keep
 * each SlotMap value as either one item or a SlotSet. findIndexOf needs the hashes of a
 * HashedArraySet sorted, because it binary-searches them. The emit helpers share one AtomicInteger
 * and ErrorSlot per subscriber, and only the caller that moves the counter off zero delivers a
 * signal.
 */
package app.core

import dramerex.a41
import dramerex.bq
import dramerex.ci3
import dramerex.gq
import dramerex.hq
import dramerex.mn1
import dramerex.mu0

import android.net.Uri
import android.os.Trace
import android.text.Layout
import android.text.TextUtils
import android.util.Base64

import androidx.compose.runtime.OooO_2

import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.gms.internal.fido.zzdz
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.stats.zze
import com.google.android.gms.measurement.internal.zzae
import com.google.android.gms.measurement.internal.zzfy
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.pow

import app.measurement.tasks.AdsFocusSource
import async.Suspendable
import app.files.Callback2
import diagnostics.Checks
import dispatch.DispatchChecks
import dispatch.DispatchedTask
import filters.Condition
import hooks.ErrorHooks
import http.HttpRequest
import interception.Interceptors
import jobs.EventLoops
import jobs.JobChecks
import jobs.YieldMarker
import layout.ScrollOrientation
import measure.ConstraintValues
import measure.Scale
import nodes.NodeCursor
import platform.DeviceInfo
import scatter.HashedArraySet
import scatter.SlotMap
import scatter.SlotSet
import search.ArraySearch
import stream.EventSink
import suspension.SuspendState
import terminal.ErrorSlot
import terminal.ErrorSlots
import tree.TreeNode

/**
 * The kind picks the branch of zza(): 19 to 22 each name one getter, and any other value,
 * including the 23 used by sessionSizeProvider, falls through to the else branch.
 */
class AdHelpers(@JvmField val kind: Int) : zzdz, zze, AdsFocusSource {
    /**
     * Every branch first evaluates zzfy.OooO00o and discards it, then calls a getter on
     * zzags.Oooo0.get(). Only kind 22 and the else branch narrow their result with toInt(); the
     * other branches return the getter's value unchanged.
     */
    override fun zza(): Any? = when (kind) {
        19 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().zze()
        }
        20 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().o000oOoO()
        }
        21 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().Oooo0o0()
        }
        22 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().OooO().toInt()
        }
        else -> {
            zzfy.OooO00o
            zzags.Oooo0.get().OoooOoO().toInt()
        }
    }

    /**
     * The preset instances differ only by kind. The var fields below are plain process-wide
     * statics, so a write is visible to every caller of this class.
     */
    companion object {
        @JvmField
        val sessionIdProvider = AdHelpers(19)
        @JvmField
        val sessionSizeProvider = AdHelpers(23)
        @JvmField
        val sessionFlagProvider = AdHelpers(22)
        @JvmField
        val sessionTimeProvider = AdHelpers(21)
        @JvmField
        val sessionCountProvider = AdHelpers(20)
        @JvmField
        var enabled = true
        @JvmField
        var verbose = false
        @JvmField
        var retryLimit = 10
        @JvmField
        var pollLimit = 10
        @JvmField
        var maxCount = 50
        @JvmField
        var batchSize = 10
        @JvmField
        var bufferSize = 8192
        @JvmField
        var sampleRate = 1
        @JvmField
        var measurementLogger: zzae? = null
        @JvmField
        var cacheStore: Callback2? = null
        @JvmField
        var debugEnabled = false
        /**
         * logError calls this reporter only in the PRODUCTION environment; while it is null, such
         * errors are printed and logged but not reported.
         */
        @JvmField
        var errorReporter: ci3? = null

        // Helper Functions
        @JvmStatic
        fun serializeToString(element: JsonElement, rule: a41): String = when {
            // Recursively flattens JSON under an a41 rule. An object becomes key + v() + value
            // entries joined by u(), and an array becomes values joined by o(). A child whose text
            // is longer than r() is dropped when r() > 0. When G() is true, only the first x()
            // entries are joined and joinToString appends its truncation marker; -1 means no
            // limit. For example, {"a":1,"b":true} with v() "=" and u() "&" gives "a=1&b=1".
            element is JsonObject -> {
                val obj = element.asJsonObject
                val maxLen = if (rule.G()) rule.x() else -1
                val pairs = obj.keySet()
                    .mapNotNull { key ->
                        val valStr = serializeToString(obj.get(key), rule)
                        if (rule.r() > 0 && valStr.length > rule.r()) null
                        else "$key${rule.v()}$valStr"
                    }
                // The trailing characters removed are those equal to the first character of o(),
                // not of u(), so o() must be non-empty even for objects.
                pairs.joinToString(rule.u(), limit = maxLen).trimEnd { it == rule.o()[0] }
            }
            element is JsonArray -> {
                val array = element.asJsonArray
                val maxLen = if (rule.G()) rule.x() else -1
                val items = array.mapNotNull { value ->
                    val valStr = serializeToString(value, rule)
                    if (rule.r() > 0 && valStr.length > rule.r()) null
                    else valStr
                }
                items.joinToString(rule.o(), limit = maxLen).trimEnd { it == rule.o()[0] }
            }
            // Strings lose their quotes and booleans become "1"/"0". Numbers, JsonNull and
            // anything else use toString(), so a null prints as null.
            element is JsonPrimitive && element.asJsonPrimitive.isString -> element.asString
            element is JsonPrimitive && element.asJsonPrimitive.isBoolean ->
                if (element.asJsonPrimitive.asBoolean) "1" else "0"
            else -> element.toString()
        }

        /**
         * Copies the ad configuration's watermark into the request's extra info under
         * "admob_watermark". It does nothing unless both watermarkId and the watermark are
         * non-empty; watermarkId is only checked, never stored. An existing extra-info map is
         * reused, so its other entries survive, and a new HashMap is created only when none is
         * set.
         */
        @JvmStatic
        fun putWatermark(
            request: PAGRequest,
            watermarkId: String?,
            mediationAdConfiguration: MediationAdConfiguration
        ) {
            // Validate id and watermark.
            if (TextUtils.isEmpty(watermarkId)) {
                return
            }
            val watermark: String? = mediationAdConfiguration.watermark
            if (TextUtils.isEmpty(watermark)) {
                return
            }
            // Put the watermark in the request's extra info.
            var extraInfo = request.getExtraInfo()
            if (extraInfo == null) {
                extraInfo = HashMap()
            }
            extraInfo["admob_watermark"] = watermark
            request.setExtraInfo(extraInfo)
        }

        /**
         * Logs through mu0.b and prints the stack trace in every environment. The gq.a environment
         * then decides the rest: DEVELOPMENT and INTEGRATION_TEST throw the IllegalStateException,
         * PRODUCTION hands it to errorReporter, and any other value just returns. Callers must
         * therefore expect a throw in development builds.
         */
        @JvmStatic
        fun logError(message: String) {
            mu0.b(message, null)
            val exception = IllegalStateException(message)
            exception.printStackTrace()
            val environment = gq.a
            when {
                environment == hq.DEVELOPMENT || environment == hq.INTEGRATION_TEST -> {
                    throw exception
                }
                environment == hq.PRODUCTION -> {
                    errorReporter?.a(message, exception)
                }
            }
        }

        /**
         * The flags are tested in a fixed order: B() selects a regex, x() a boolean, A() a numeric
         * comparison, and v() an array search. A rule with none of these flags matches everything,
         * and a check that cannot decide returns false at the end.
         */
        @JvmStatic
        fun matchesRule(element: JsonElement, rule: mn1): Boolean {
            if (rule.B()) {
                val pattern = rule.u()
                val content = if (element is JsonPrimitive && element.asJsonPrimitive.isString) {
                    element.asString
                } else if (element is JsonPrimitive && element.asJsonPrimitive.isBoolean) {
                    if (element.asBoolean) "1" else "0"
                } else {
                    element.toString()
                }
                // The pattern is compiled on each call, and matches() requires the whole content
                // to match, so pattern "a" fails on "abc".
                val regex = Pattern.compile(pattern)
                return regex.matcher(content).matches()
            }

            if (rule.x()) {
                // A null from matchBoolean means the value was not recognisable as a boolean; it
                // falls through to false.
                val match = matchBoolean(element, rule.p())
                if (match != null) {
                    return match
                }
            } else if (rule.A()) {
                // Numbers and booleans are compared directly (true counts as 1.0). Other values
                // are parsed from their text, so the string "42" compares as 42.0, and unparseable
                // text yields false.
                if (element is JsonPrimitive && element.asJsonPrimitive.isNumber) {
                    return compareNumber(rule, element.asNumber.toDouble())
                } else if (element is JsonPrimitive && element.asJsonPrimitive.isBoolean) {
                    return compareNumber(rule, if (element.asBoolean) 1.0 else 0.0)
                }
                val raw = if (element is JsonPrimitive && element.asJsonPrimitive.isString) {
                    element.asString
                } else {
                    element.toString()
                }.lowercase()
                raw.toDoubleOrNull()?.let {
                    return compareNumber(rule, it)
                }
            } else if (rule.v()) {
                // The array matches if any item matches the nested rule o(). When o() has an empty
                // path, each item is tested itself; otherwise only object items are searched along
                // that path.
                if (element !is JsonArray) return false
                val pathRule = rule.o()

                return element.asJsonArray.any { item ->
                    if (pathRule.t().isEmpty()) {
                        matchesRule(item, pathRule)
                    } else {
                        item is JsonObject && matchesPathFilter(item.asJsonObject, pathRule)
                    }
                }
            } else {
                return true
            }
            return false
        }

        @JvmStatic
        fun matchesPathFilter(parent: JsonObject, rule: mn1): Boolean {
            // An empty path, or a path that resolves to nothing, yields false instead of a match.
            return rule.t().takeIf { !it.isEmpty() }?.let { path ->
                findByPath(parent, path)?.let { matchesRule(it, rule) }
            } ?: false
        }

        // A key missing below a nested object is looked up on the root object instead.
        @JvmStatic
        fun findByPath(node: JsonObject, path: List<Any?>): JsonElement? {
            // Each segment must be a String, or the cast throws ClassCastException. An empty path
            // returns null. Trace with path ["a","b"] on {"a":{"c":1},"b":2}: "a" is read from the
            // root as {"c":1}; "b" is absent there, so it is read from the root again and 2 is
            // returned. If an intermediate value is not an object, the next segment returns null.
            var current: JsonElement? = null
            for (segment in path) {
                val key = segment as String
                if (current != null && current !is JsonObject) {
                    return null
                }
                if (current != null) {
                    current = current.asJsonObject.get(key)
                    if (current != null) {
                        continue
                    }
                }
                current = node.get(key)
            }
            return current
        }

        /**
         * Returns null when the element cannot be read as a boolean. Numbers are truncated to Long
         * before the > 0 test, so 0.5 counts as false. Text is compared in lower case, so "TRUE"
         * and "T" count as true, while "null" or "yes" give null.
         */
        @JvmStatic
        fun matchBoolean(element: JsonElement, expected: Boolean): Boolean? = when {
            element is JsonPrimitive && element.asJsonPrimitive.isBoolean ->
                element.asBoolean == expected
            element is JsonPrimitive && element.asJsonPrimitive.isNumber ->
                expected == (element.asJsonPrimitive.asNumber.toLong() > 0)
            else -> {
                val content = when {
                    element is JsonPrimitive && element.asJsonPrimitive.isString -> element.asString
                    else -> element.toString()
                }.lowercase()

                when (content) {
                    "true", "1", "t" -> expected
                    "false", "0", "f" -> expected == false
                    else -> null
                }
            }
        }

        @JvmStatic
        fun compareNumber(rule: mn1, value: Double): Boolean {
            val isGreater = rule.r()
            val target = rule.s()

            return when {
                rule.y() -> if (isGreater) value >= target else value > target
                rule.z() -> if (isGreater) value <= target else value < target
                rule.w() -> (value.toLong() and target.toLong()) > 0
                else -> target == value
            }
        }

        /**
         * Searches for the null key, which is stored under hash 0.
         */
        @JvmStatic
        fun findFirstIndex(set: HashedArraySet): Int {
            return findIndexOf(set, null, 0)
        }

        @JvmStatic
        fun findIndexOf(set: HashedArraySet, key: Any?, hash: Int): Int {
            val size = set.size
            if (size == 0) return -1
            val index = try {
                ArraySearch.binarySearch(set.size, hash, set.hashes)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            if (index < 0 || key == set.items[index]) return index
            var current = index + 1
            while (current < size && set.hashes[current] == hash) {
                if (key == set.items[current]) return current
                current++
            }
            var previous = index - 1
            while (previous >= 0 && set.hashes[previous] == hash) {
                if (key == set.items[previous]) return previous
                previous--
            }
            return current.inv()
        }

        @JvmStatic
        fun checkMeasuredInfinity(
            constraints: Long,
            orientation: ScrollOrientation
        ) {
            // Int.MAX_VALUE as the maximum along the scroll axis is treated as an unbounded
            // constraint and reported through Checks.fail. Any orientation other than Vertical is
            // checked on width.
            if (orientation == ScrollOrientation.Vertical) {
                when (ConstraintValues.maxHeight(constraints)) {
                    kotlin.Int.MAX_VALUE -> {
                        Checks.fail(
                            "Vertically scrollable component was measured with an infinity maximum " +
                                "height constraints, which is disallowed. One of the common reasons is " +
                                "nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                                "If you want to add a header before the list of items please add a header " +
                                "as a separate item() before the main items() inside the LazyColumn scope. " +
                                "There could be other reasons for this to happen: your ComposeView was " +
                                "added into a LinearLayout with some weight, you applied " +
                                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                                "Please try to remove the source of infinite constraints in the hierarchy " +
                                "above the scrolling container."
                        )
                    }
                }
            } else {
                when (ConstraintValues.maxWidth(constraints)) {
                    kotlin.Int.MAX_VALUE -> {
                        Checks.fail(
                            "Horizontally scrollable component was measured with an infinity maximum " +
                                "width constraints, which is disallowed. One of the common reasons is " +
                                "nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                                "If you want to add a header before the list of items please add a header " +
                                "as a separate item() before the main items() inside the LazyRow scope. " +
                                "There could be other reasons for this to happen: your ComposeView was " +
                                "added into a LinearLayout with some weight, you applied " +
                                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                                "Please try to remove the source of infinite constraints in the hierarchy " +
                                "above the scrolling container."
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun adjustedLineForOffset(
            layout: Layout,
            offset: Int,
            preferStart: Boolean
        ): Int {
            return when {
                offset <= 0 -> 0
                offset >= layout.text.length -> layout.lineCount - 1
                else -> {
                    val line = layout.getLineForOffset(offset)
                    val start = layout.getLineStart(line)
                    val end = layout.getLineEnd(line)

                    if (offset != start && offset != end) return line

                    when (offset) {
                        start -> {
                            if (preferStart) line - 1 else line
                        }
                        else -> {
                            if (!preferStart) line + 1 else line
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position index may equal size, which marks the slot after the last element;
            // checkIndex rejects that value.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun allocArrays(set: HashedArraySet, capacity: Int) {
            // Both arrays are replaced with fresh ones of the given capacity, and old entries are
            // not copied over.
            set.hashes = IntArray(capacity)
            set.items = arrayOfNulls<Any?>(capacity)
        }

        // Data Conversion Layer
        @JvmStatic
        fun toJsonRequest(request: HttpRequest): JsonObject {
            // Produces {"firstline":{"uri","verb"},"headers":[{"name","value"}...],"body":...}.
            // The headers key is left out when there are no headers, and body is left out when it
            // is null.
            val json = JsonObject()

            // Add first line metadata
            JsonObject().apply {
                addProperty("uri", request.target.uri)
                addProperty("verb", request.verb)
                json.add("firstline", this)
            }

            // Add headers
            if (request.headers.size() > 0) {
                JsonArray().apply {
                    request.headers.forEach { (name, value) ->
                        val header = JsonObject()
                        header.addProperty("name", name)
                        header.addProperty("value", value)
                        add(header)
                    }
                    json.add("headers", this)
                }
            }
            // Add body
            request.body?.let {
                // The body's toString() is encoded as UTF-8 with Base64.DEFAULT, which wraps lines
                // and ends with a newline.
                json.addProperty("body", Base64.encodeToString(it.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT))
            }

            return json
        }

        @JvmStatic
        fun buildVersion(version: String?): bq {
            val builder = bq.o()

            val parts = version?.split(".") ?: emptyList()

            if (parts.size == 3) {
                val major = parts[0].toLongOrNull() ?: 0L
                builder.b()
                val instance = builder.b as bq
                bq.OooO0O0(instance, bq.OooO00o(instance) or 1)
                bq.OooO0OO(instance, major)
                val minor = parts[1].toLongOrNull() ?: 0L
                builder.b()
                val instance1 = builder.b as bq
                bq.OooO0O0(instance1, bq.OooO00o(instance1) or 2)
                bq.OooO0o0(instance1, minor)
                val patch = parts[2].toLongOrNull() ?: 0L
                builder.b()
                val instance2 = builder.b as bq
                bq.OooO0O0(instance2, bq.OooO00o(instance2) or 4)
                bq.OooO0Oo(instance2, patch)
            }

            return builder.a() as bq
        }

        @JvmStatic
        fun unitScale() = Scale(1.0f, 1.0f)

        @JvmStatic
        fun formatValue(value: Double, format: a41): String {
            val intermediate = value * if (format.H()) format.y() else 1.0
            var precision = 5

            val adjusted: Any = when {
                format.I() -> {
                    if (format.A() >= 0) {
                        precision = format.A()
                    }
                    val multiplier = 10.0.pow(format.A())
                    (intermediate * multiplier).toLong() / multiplier
                }
                format.D() -> {
                    val groups = (intermediate / format.p()).toLong()
                    groups * format.p()
                }
                else -> if (intermediate == floor(intermediate)) intermediate.toLong() else intermediate
            }

            return when (adjusted) {
                is Double, is Float -> "%.${precision}f".format(Locale.US, adjusted)
                else -> "%d".format(Locale.US, adjusted)
            }.let { str ->
                if ('.' in str) {
                    str.replace("0*$".toRegex(), "")
                        .replace("\\.$".toRegex(), "")
                } else {
                    str
                }
            }
        }

        @JvmStatic
        fun appendNonEmptyParam(builder: Uri.Builder, key: String, value: String?) {
            when {
                // Null or empty values add nothing, not even the key.
                value.isNullOrEmpty() -> return
                else -> builder.appendQueryParameter(key, value)
            }
        }

        @JvmStatic
        fun removeIfInRange(list: MutableList<Any?>, predicate: Condition<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in list.size - 1 downTo toIndex + 1) {
                if (predicate.apply(list[index])) {
                    list.removeAt(index)
                }
            }
            for (index in toIndex - 1 downTo fromIndex) {
                list.removeAt(index)
            }
        }

        @JvmStatic
        fun toBracketedString(iterable: Iterable<*>): String {
            val iterator = iterable.iterator()
            val builder = StringBuilder("[")
            var first = true
            while (iterator.hasNext()) {
                if (!first) {
                    builder.append(", ")
                }
                builder.append(iterator.next())
                first = false
            }
            return builder.append(']').toString()
        }

        @JvmStatic
        fun lastElement(iterable: Iterable<*>): Any? = when (iterable) {
            is List<*> -> if (iterable.isEmpty()) throw NoSuchElementException() else iterable[iterable.size - 1]
            else -> with(iterable.iterator()) {
                var last: Any?
                do {
                    last = next()
                } while (hasNext())
                last
            }
        }

        @JvmStatic
        fun removeValue(map: SlotMap, key: Any?, value: Any?): Boolean {
            val existingValue = map.get(key)
            if (existingValue == null) {
                return false
            }
            if (existingValue is SlotSet<*>) {
                val existingSet = existingValue as SlotSet<Any?>
                val removed = existingSet.remove(value)
                if (removed && existingSet.isEmpty()) {
                    map.remove(key)
                }
                return removed
            } else if (existingValue == value) {
                map.remove(key)
                return true
            }
            return false
        }

        @JvmStatic
        fun removeValueFromAll(map: SlotMap, value: Any?) {
            val metadata: LongArray = map.metadata
            // Each metadata Long packs eight one-byte slot markers, and the final Long is not
            // scanned. The slot index is i * 8 + j.
            val last = metadata.size - 2
            for (i in 0..last) {
                var slot = metadata[i]

                // Skip groups without any slot in use
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L == -0x7f7f7f7f7f7f7f80L) {
                    if (i == last) break
                    continue
                }

                var j = 0
                // For i < last, (i - last).inv() is non-negative, so the shift gives 0 and all 8
                // bytes are scanned. For i == last, it is -1, the shift gives 1, and only 7 bytes
                // are scanned.
                val end = 8 - (i - last).inv().ushr(31)
                while (j < end) {
                    // Using fast mask to check if slot is in-use (high bit is 0)
                    if (slot and 0xFFL < 0x80L) {
                        val index = (i shl 3) + j
                        var shouldRemove = false

                        val inner: Any? = map.values[index]
                        if (inner is SlotSet<*>) {
                            inner as SlotSet<Any?>
                            inner.remove(value)
                            shouldRemove = inner.isEmpty()
                        } else {
                            // Single values match by identity, unlike removeValue, which uses
                            // equals. Matching entries are removed in place during the scan.
                            shouldRemove = inner === value
                        }

                        if (shouldRemove) {
                            map.removeValueAt(index)
                        }
                    }
                    // Shifting right by one byte brings the next slot's marker into the low byte
                    // tested above.
                    slot = slot shr 8
                    j++
                }
                // Only the last group has end 7, so this ends the scan after it.
                if (end != 8) {
                    return
                }

                if (i == last) {
                    break
                }
            }
        }

        @JvmStatic
        fun addToMultiMap(map: SlotMap, key: Any?, value: Any?) {
            var index = map.findKeyIndex(key)
            val isNewKey = index < 0

            val entryValue: Any? = when {
                isNewKey -> null
                else -> map.values[index]
            }

            val newEntryValue: Any? = when {
                entryValue == null -> value
                entryValue is SlotSet<*> -> {
                    // Already multi-entry, add to existing set
                    entryValue as SlotSet<Any?>
                    entryValue.add(value)
                    entryValue
                }
                entryValue !== value -> {
                    // Create new multi-entry set
                    val set = SlotSet<Any?>(null)
                    set.add(entryValue)
                    set.add(value)
                    set
                }
                else -> entryValue
            }

            if (isNewKey) {
                index = index.inv()
                map.keys[index] = key
                map.values[index] = newEntryValue
                return
            } else {
                map.values[index] = newEntryValue
            }
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
            hypot(x2 - x1, y2 - y1)

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Unlike checkPositionIndex, an index equal to size is rejected here.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun beginTraceSection(value: String) {
            // Sections are emitted only on API 18 and above. Each begin must be matched by
            // endTraceSection on the same thread.
            if (DeviceInfo.sdkInt >= 18) {
                Trace.beginSection(value)
            }
        }

        @JvmStatic
        fun endTraceSection() {
            if (DeviceInfo.sdkInt >= 18) {
                Trace.endSection()
            }
        }

        // Closes groups until the given group lies inside the current parent group.
        @JvmStatic
        fun trimScopes(composer: OooO_2, scope: NodeCursor, group: Int) {
            // The loop stops once group lies strictly between the current OooOo0O_4 value and
            // composer.OooOo0, or once both the value and group are 0. Each pass calls Oooo0oo,
            // moves the scope up when OooOoO0 accepts the current value, calls OooOO0 and then
            // re-reads the value. Termination depends on those calls changing the bounds.
            var slot = composer.OooOo0O_4
            while (!((group > slot && group < composer.OooOo0) || (slot == 0 && group == 0))) {
                composer.Oooo0oo()
                if (composer.OooOoO0(composer.OooOo0O_4)) {
                    scope.moveUp()
                }
                composer.OooOO0()
                slot = composer.OooOo0O_4
            }
        }

        // Yields the task to its dispatcher, running pending unconfined tasks inline when needed.
        @JvmStatic
        fun dispatchAndAwait(continuation: Suspendable): Any {
            // The context check runs first, before any dispatch. A continuation that is not
            // intercepted as a DispatchedTask returns Unit without yielding at all.
            val context = continuation.context
            JobChecks.ensureActive(context)
            val task = Interceptors.intercepted(continuation) as? DispatchedTask
            val result: Any
            if (task == null) {
                result = Unit
            } else {
                val dispatcher = task.dispatcher
                if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                    // Before each dispatch, state is set to Unit and resumeMode to 1, so the task
                    // resumes with Unit in that mode.
                    task.state = Unit
                    task.resumeMode = 1
                    dispatcher.dispatchYield(context, task)
                    result = SuspendState.COROUTINE_SUSPENDED
                } else {
                    // The marker in the context tells whether dispatchYield took the unconfined
                    // path, which is the only case where the task may be run inline here.
                    val marker = YieldMarker()
                    val yieldContext = context.plus(marker)
                    task.state = Unit
                    task.resumeMode = 1
                    dispatcher.dispatchYield(yieldContext, task)
                    if (marker.wasUnconfined) {
                        val eventLoop = EventLoops.current()
                        val queue = eventLoop.unconfinedQueue
                        if (queue != null && !queue.isEmpty()) {
                            // At or above 4294967296 (1 shl 32) uses, the task is queued on the
                            // event loop instead of being run inline.
                            if (eventLoop.useCount >= 4294967296L) {
                                task.state = Unit
                                task.resumeMode = 1
                                eventLoop.dispatchUnconfined(task)
                                result = SuspendState.COROUTINE_SUSPENDED
                            } else {
                                // The use count is raised before the inline run and lowered in
                                // finally, so it stays balanced even when the task throws.
                                // Failures go to handleFatalException instead of propagating to
                                // the caller.
                                eventLoop.incrementUseCount(true)
                                try {
                                    task.run()
                                    while (eventLoop.processUnconfinedEvent()) {
                                    }
                                } catch (e: Throwable) {
                                    task.handleFatalException(e)
                                } finally {
                                    eventLoop.decrementUseCount(true)
                                }
                                result = Unit
                            }
                        } else {
                            result = Unit
                        }
                    } else {
                        result = SuspendState.COROUTINE_SUSPENDED
                    }
                }
            }

            // Every result other than COROUTINE_SUSPENDED is normalised to Unit.
            return if (result === SuspendState.COROUTINE_SUSPENDED) {
                result
            } else {
                Unit
            }
        }

        @JvmStatic
        fun emitResult(
            subscriber: EventSink,
            wip: AtomicInteger,
            errors: ErrorSlot
        ) {
            // Only the first caller to move wip off 0 delivers the terminal signal. A null from
            // terminate means no error was collected, so onComplete is called.
            if (wip.getAndIncrement() == 0) {
                ErrorSlots.terminate(errors)
                    ?.let(subscriber::onError)
                    ?: run(subscriber::onComplete)
            }
        }

        @JvmStatic
        fun emitError(
            subscriber: EventSink,
            error: Throwable,
            wip: AtomicInteger,
            errors: ErrorSlot
        ) {
            when {
                // When the error slot no longer accepts the error, the error goes to
                // ErrorHooks.report instead of the subscriber.
                ErrorSlots.addError(errors, error) -> {
                    if (wip.getAndIncrement() == 0) {
                        subscriber.onError(ErrorSlots.terminate(errors))
                    }
                }
                else -> ErrorHooks.report(error)
            }
        }

        @JvmStatic
        fun emitNext(
            subscriber: EventSink,
            value: Any?,
            wip: AtomicInteger,
            errors: ErrorSlot
        ) {
            // A value is delivered only when no other signal is in progress; otherwise it is not
            // delivered. If a terminal call arrives during onNext, it raises wip, so the decrement
            // is non-zero and this thread delivers the terminal signal. Example: A holds wip at 1
            // in onNext, B's emitResult sets it to 2 and returns, and A's decrement leaves 1, so A
            // completes the subscriber.
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                subscriber.onNext(value)
                when {
                    wip.decrementAndGet() != 0 ->
                        ErrorSlots.terminate(errors)
                            ?.let(subscriber::onError)
                            ?: run(subscriber::onComplete)
                }
            }
        }

        @JvmStatic
        fun findOutermostParent(node: TreeNode): TreeNode {
            // Starts at the head of node.nodes and climbs parent()?.outer until it is null. The
            // result is the root node of the last child's host, and the final !! throws if that
            // node is null.
            var child = node
                .nodes
                .head
            while (child.parent()?.outer != null) {
                child = child.parent()!!.outer!!
            }
            return child.host.root.node()!!
        }
    }
}
