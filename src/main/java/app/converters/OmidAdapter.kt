/*
 * Adapts one wrapped object to several unrelated interfaces, casting it on each call to the type
 * that call needs: an IntArray for view geometry, an rm2 for proto create and read, a Vector of
 * Segment, a PathEvaluator for blending, a ReportingSession for web messages and a FloatArray
 * buffer for path parsing. The constructor picks the starting type, and wrapped is public, so
 * callers can swap it later. Any call made while wrapped holds another type fails with
 * ClassCastException. parsePathData turns SVG path strings into PathSegment lists, reusing and
 * growing the adapter's float buffer from one call to the next.
 */
package app.converters

import dramerex.bu0
import dramerex.c72
import dramerex.cm0
import dramerex.cu0
import dramerex.g
import dramerex.nl0
import dramerex.rm2
import dramerex.su
import dramerex.yi1
import dramerex.zl3
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import app.core.EventReporter
import app.core.Marker5
import app.core.NativeLoaderBase
import app.core.Serializer
import pathdata.PathNumberParser
import pathdata.PathSegment
import webmessage.JavaScriptReplyProxy
import webmessage.WebMessage
import segments.Segment
import reporting.ReportingSession
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Vector
import org.json.JSONException
import org.json.JSONObject

class OmidAdapter : PathOps, Serializer, WebViewCompat.WebMessageListener {
    /**
     * Shared by every method and holds whichever type the current caller relies on; parsePathData
     * may replace it with a larger FloatArray.
     */
    @JvmField
    var wrapped: Any? = null

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }

    /**
     * Kind 7 prepares segment storage for getSegment and addSegment; any other kind gives a
     * two-slot int array, which getViewGeometry needs for screen coordinates.
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> {
                Vector<Segment>()
                wrapped = Vector<Segment>()
            }
            else -> wrapped = IntArray(2)
        }
    }

    /**
     * Leaves wrapped null, so it must be assigned before any method that casts it is called.
     */
    constructor() {}

    /**
     * Returns screen x, screen y, width and height through c72.a, and a null view yields all zeros
     * instead of throwing. The screen position is written into the shared wrapped array, which
     * must hold at least two ints, and each call overwrites the values from the previous one.
     */
    fun getViewGeometry(view: View?): JSONObject {
        if (view == null) {
            return c72.a(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        val coords = wrapped as IntArray
        view.getLocationOnScreen(coords)
        return c72.a(coords[0], coords[1], width, height)
    }

    /**
     * Returns the wrapped object itself once the cast has confirmed it is an rm2.
     */
    override fun create(): Any {
        val schema: rm2 = wrapped as rm2
        return schema
    }

    /**
     * obj must be both a Marker5 and a g, otherwise a cast fails; the actual writing is delegated
     * to g.a with the stream.
     */
    override fun write(obj: Any, stream: FileOutputStream) {
        val writer = obj as Marker5
        val streamWriter = writer as g
        streamWriter.a(stream)
    }

    /**
     * Builds the message with cu0.a from the loader held by the wrapped rm2, the stream wrapped in
     * su and the registry from nl0.a. A failed cu0.a_4 check raises yi1, and any yi1 that reaches
     * the catch is rethrown as cm0, so callers see a single exception type.
     */
    override fun read(stream: FileInputStream): Any? {
        return try {
            val holder = wrapped as rm2
            val source = holder.i()
            val reg = nl0.a()
            val loader = source as NativeLoaderBase
            val input = su(stream)
            val message = cu0.a((loader as bu0).a, input, reg)
            input.a(0)
            if (!cu0.a_4(message)) {
                val cause: Throwable = zl3()
                throw yi1(cause.message)
            }
            message
        } catch (e: yi1) {
            throw cm0("Cannot read proto.", e)
        }
    }

    /**
     * The index must lie within the vector's size, or Vector.elementAt throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getSegment(i: Int): Segment {
        return (wrapped as Vector<Segment>).elementAt(i)
    }

    fun addSegment(segment: Segment) {
        (wrapped as Vector<Segment>).addElement(segment)
    }

    /**
     * This method and the other evaluator calls below forward their arguments unchanged to the
     * wrapped PathEvaluator.
     */
    override fun blend(start: ComposeHelper, end: ComposeHelper, fraction: ComposeHelper): ComposeHelper {
        return (wrapped as PathEvaluator).blend(start, end, fraction)
    }

    /**
     * Returns false without consulting the evaluator; the cast only makes a wrongly typed wrapped
     * fail at this point.
     */
    override fun isEnabled(): Boolean {
        wrapped as PathEvaluator
        return false
    }

    override fun evaluateLong(start: ComposeHelper, end: ComposeHelper, fraction: ComposeHelper): Long {
        return (wrapped as PathEvaluator).evaluateLong(start, end, fraction)
    }

    override fun blendAt(time: Long, start: ComposeHelper, end: ComposeHelper, fraction: ComposeHelper): ComposeHelper {
        return (wrapped as PathEvaluator).blendAt(time, start, end, fraction)
    }

    override fun blendAtTime(time: Long, start: ComposeHelper, end: ComposeHelper, fraction: ComposeHelper): ComposeHelper {
        return (wrapped as PathEvaluator).blendAtTime(time, start, end, fraction)
    }

    /**
     * Expects JSON text with a string "method" and an object "data", for example
     * {"method":"x","data":{}}, and passes both to the session's reporter. Malformed JSON or a
     * missing key raises JSONException, which is logged and the message dropped. The cast of
     * wrapped happens before the try, so a wrong type is not caught here.
     */
    override fun onPostMessage(view: WebView, message: WebMessage, sourceUri: Uri, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy) {
        val data = message.data
        val reportingSession = wrapped as ReportingSession
        try {
            val packet = JSONObject(data)
            val key = packet.getString("method")
            val payload = packet.getJSONObject("data")
            val reporter = reportingSession.reporter as EventReporter
            reporter.report(key, payload)
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error parsing JS message", e)
        }
    }

    companion object {
        // Parses SVG path data; the adapter's wrapped FloatArray is reused (and grown) as the number buffer.
        fun parsePathData(adapter: OmidAdapter, data: String): ArrayList<Any> {
            // Each outer pass finds one command letter, collects the numbers after it into the
            // buffer, then emits as many segments as there are complete groups; leftover numbers
            // that do not fill a group are dropped. The buffer must start as a FloatArray of
            // length at least one, because the first number is stored before any growth check.
            val points = ArrayList<Any>()
            val n = data.length
            var i = 0
            // Trims leading and trailing characters at or below space, which covers whitespace and
            // control characters, so end marks the last meaningful character.
            while (i < n && data[i] <= ' ') {
                i++
            }
            var end = n
            while (end > i && data[end - 1] <= ' ') {
                end--
            }
            var idx = i
            while (idx < end) {
                // numStart always points just past the candidate command character.
                var numStart = idx + 1
                // OR-ing with 32 folds ASCII upper case to lower case, so the letter test below
                // accepts both cases.
                var cmd = data[idx]
                // Skip to the next command letter; 'e' is excluded since it belongs to exponents.
                while ((cmd.code or 32) !in 97..122 || (cmd.code or 32) == 101) {
                    // When no letter remains before end, the null character records that the rest
                    // of the input holds no command.
                    if (numStart >= end) {
                        cmd = '\u0000'
                        break
                    }
                    idx = numStart
                    numStart += 1
                    cmd = data[idx]
                }
                // Trailing text with no command letter ends parsing and is ignored.
                if (cmd == '\u0000') {
                    idx = numStart
                    break
                }
                var count = 0
                var cursor = numStart
                // Code 122 is z: close-path takes no numbers, so the cursor simply resumes right
                // after the letter.
                if ((cmd.code or 32) != 122) {
                    while (numStart < end && data[numStart] <= ' ') {
                        numStart++
                    }
                    // Despite its name this is true for both A and a, because OR-ing with 32 folds
                    // case; its only effect is to switch on the one-character flag reads.
                    val isRelative = (cmd.code or 32) == 97
                    cursor = numStart
                    while (true) {
                        // Arc flags (4th and 5th values) are single characters and may be unseparated.
                        val token: Long = if (!isRelative || count < 3 || count >= 5) {
                            PathNumberParser.parseNumber(cursor, end, data)
                        } else {
                            PathNumberParser.parseNumber(cursor, minOf(cursor + 1, end), data)
                        }
                        // parseNumber packs two results into one Long: the high 32 bits hold the
                        // position after the number and the low 32 bits hold the float's raw bits.
                        // A NaN float means no number was read there.
                        cursor = (token ushr 32).toInt()
                        var num = Float.fromBits((token and 4294967295L).toInt())
                        if (!num.isNaN()) {
                            val params = adapter.wrapped as FloatArray
                            val next = count + 1
                            params[count] = num
                            // Once the array fills, it grows to twice the new count, so index
                            // count is always writable on the next store; for example, a two-slot
                            // buffer becomes four slots after its second value.
                            if (next >= params.size) {
                                val grown = FloatArray(next * 2)
                                System.arraycopy(params, 0, grown, 0, params.size)
                                adapter.wrapped = grown
                            }
                            count = next
                        }
                        // Commas and whitespace between numbers are both treated as separators.
                        while (cursor < end && (data[cursor] <= ' ' || data[cursor] == ',')) {
                            cursor++
                        }
                        // Stops at the end of input or at the first spot where no number parses,
                        // which is where the next command letter is expected.
                        if (cursor >= end || num.isNaN()) {
                            break
                        }
                    }
                }
                // Read again because the growth step above may have replaced the array.
                val buf = adapter.wrapped as FloatArray
                var total: Int
                var j = 0
                when (cmd) {
                    'M' -> {
                        // total is the last index at which a complete pair still starts. With
                        // count 5, total is 3, so the pairs at 0 and 2 are used and the fifth
                        // value is ignored. Fewer than two values emit nothing, and extra pairs
                        // after a move become line segments.
                        total = count - 2
                        if (total >= 0) {
                            points.add(PathSegment.MoveTo(buf[0], buf[1]))
                            j = 2
                            while (j <= total) {
                                points.add(PathSegment.LineTo(buf[j], buf[j + 1]))
                                j += 2
                            }
                        }
                    }
                    'm' -> {
                        total = count - 2
                        if (total >= 0) {
                            points.add(PathSegment.MoveRel(buf[0], buf[1]))
                            j = 2
                            while (j <= total) {
                                points.add(PathSegment.LineRel(buf[j], buf[j + 1]))
                                j += 2
                            }
                        }
                    }
                    'L' -> {
                        total = count - 2
                        while (j <= total) {
                            points.add(PathSegment.LineTo(buf[j], buf[j + 1]))
                            j += 2
                        }
                    }
                    'l' -> {
                        total = count - 2
                        while (j <= total) {
                            points.add(PathSegment.LineRel(buf[j], buf[j + 1]))
                            j += 2
                        }
                    }
                    'H' -> {
                        total = count - 1
                        while (j <= total) {
                            points.add(PathSegment.HorizontalTo(buf[j]))
                            j++
                        }
                    }
                    'h' -> {
                        total = count - 1
                        while (j <= total) {
                            points.add(PathSegment.HorizontalRel(buf[j]))
                            j++
                        }
                    }
                    'V' -> {
                        total = count - 1
                        while (j <= total) {
                            points.add(PathSegment.VerticalTo(buf[j]))
                            j++
                        }
                    }
                    'v' -> {
                        total = count - 1
                        while (j <= total) {
                            points.add(PathSegment.VerticalRel(buf[j]))
                            j++
                        }
                    }
                    'C' -> {
                        // Cubic groups take six values; a count of 11 gives total 5, so one
                        // segment is emitted and five values are dropped.
                        total = count - 6
                        while (j <= total) {
                            points.add(PathSegment.CubicTo(buf[j], buf[j + 1], buf[j + 2], buf[j + 3], buf[j + 4], buf[j + 5]))
                            j += 6
                        }
                    }
                    'c' -> {
                        total = count - 6
                        while (j <= total) {
                            points.add(PathSegment.CubicRel(buf[j], buf[j + 1], buf[j + 2], buf[j + 3], buf[j + 4], buf[j + 5]))
                            j += 6
                        }
                    }
                    'S' -> {
                        // Smooth cubic and quadratic groups both take four values each.
                        total = count - 4
                        while (j <= total) {
                            points.add(PathSegment.SmoothCubic(buf[j], buf[j + 1], buf[j + 2], buf[j + 3]))
                            j += 4
                        }
                    }
                    's' -> {
                        total = count - 4
                        while (j <= total) {
                            points.add(PathSegment.SmoothCubicRel(buf[j], buf[j + 1], buf[j + 2], buf[j + 3]))
                            j += 4
                        }
                    }
                    'Q' -> {
                        total = count - 4
                        while (j <= total) {
                            points.add(PathSegment.QuadTo(buf[j], buf[j + 1], buf[j + 2], buf[j + 3]))
                            j += 4
                        }
                    }
                    'q' -> {
                        total = count - 4
                        while (j <= total) {
                            points.add(PathSegment.QuadRel(buf[j], buf[j + 1], buf[j + 2], buf[j + 3]))
                            j += 4
                        }
                    }
                    'T' -> {
                        total = count - 2
                        while (j <= total) {
                            points.add(PathSegment.SmoothQuad(buf[j], buf[j + 1]))
                            j += 2
                        }
                    }
                    't' -> {
                        total = count - 2
                        while (j <= total) {
                            points.add(PathSegment.SmoothQuadRel(buf[j], buf[j + 1]))
                            j += 2
                        }
                    }
                    'A' -> {
                        // Arc groups take seven values, and the two flags at offsets 3 and 4
                        // become true for any nonzero value.
                        total = count - 7
                        while (j <= total) {
                            points.add(PathSegment.Arc(buf[j], buf[j + 1], buf[j + 2], buf[j + 3].compareTo(0.0f) != 0, buf[j + 4].compareTo(0.0f) != 0, buf[j + 5], buf[j + 6]))
                            j += 7
                        }
                    }
                    'a' -> {
                        total = count - 7
                        while (j <= total) {
                            points.add(PathSegment.ArcRel(buf[j], buf[j + 1], buf[j + 2], buf[j + 3].compareTo(0.0f) != 0, buf[j + 4].compareTo(0.0f) != 0, buf[j + 5], buf[j + 6]))
                            j += 7
                        }
                    }
                    'Z', 'z' -> points.add(PathSegment.Close.CLOSE)
                    else -> throw IllegalArgumentException("Unknown command for: " + cmd)
                }
                // The next pass resumes wherever number parsing stopped; for z this is just past
                // the letter. Letters outside the path command set reach the else branch and throw
                // IllegalArgumentException.
                idx = cursor
            }
            return points
        }
    }
}
