/*
 * Holds one untyped value whose meaning depends on the kind chosen at construction, and implements
 * several unrelated interfaces over it, each of which casts holder to the type it needs. Kind 0
 * turns a media format into a readable track name from string resources: format picks a video,
 * audio or other layout, and each build helper returns an empty string for missing data so
 * joinNonEmpty can drop it. Kind 7 maps zzjk values to ConsentSource and prints them in order. The
 * deque kind pushes and peeks gu3 entries under a size limit. A method meant for another kind
 * throws, because the cast does not match.
 */
package app.ui4

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import androidx.media3.common.util.Util
import app.component.Dependencies
import app.component.DependencyHolder
import app.core.DurationUtils
import app.core.Serializer
import app.inject.DelegateSource
import app.inject.InstanceSource
import app.io.StreamBytes
import app.measurement.tasks.ConsentSource
import androidx.media3.common.MimeTypes
import app.text.CueSource
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.gms.measurement.internal.zzjk
import dramerex.cm0
import dramerex.fu3
import dramerex.gu3
import dramerex.hu3
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.Locale
import java.util.Optional

/**
 * Multi-purpose holder; [kind] selects the role of [holder]:
 * 0 builds track names from [Resources], 7 keeps consent sources per [zzjk],
 * others hold a cast activity, cue list, byte array, source or entry deque.
 */
internal class TrackDescriber(
    private val kind: Int,
    private var holder: Any?
) : Serializer, LabelFormatter, SessionManagerListener<CastSession>, CueSource, InstanceSource {
    /**
     * Kind 0: the Resources that every track-name method reads strings from.
     */
    constructor(res: Resources) :
            this(0, res)

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(drawable: Drawable, uri: Uri) : this(8, drawable)

    /**
     * Copies the given map into a fresh EnumMap, so later putSource calls leave the caller's map
     * untouched.
     */
    constructor(map: EnumMap<zzjk, ConsentSource>) :
            this(7, EnumMap<zzjk, ConsentSource>(zzjk::class.java).apply { putAll(map) })

    /**
     * Kind 7 starts with an empty EnumMap. Every other kind passed here starts with an empty
     * ArrayDeque for pushEntry and peekEntry.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            7 -> holder = EnumMap<zzjk, ConsentSource>(zzjk::class.java)
            else -> {
                val seeds = intArrayOf(114723506, 151129280, 1368781114, 134385090, 816173334, -1981646764, 34563124,
                    1737518944, 282828202)
                @Suppress("UNUSED_VARIABLE")
                val seedCheck = seeds[7] % seeds[8]
                holder = ArrayDeque<gu3>()
            }
        }
    }

    /**
     * Chooses a layout by track type, where 2 is video and 1 is audio as in media3's track type
     * constants. It then joins the non-empty parts and falls back to a generic string when every
     * part is empty.
     */
    override fun format(format: androidx.media3.common.OooO00o_2): String {
        var trackType = MimeTypes.getTrackType(format.OooOOO0)
        if (trackType == -1) {
            // Infer the type from the codecs, then from the video and audio fields
            val codecs = format.OooOO0
            trackType = if (MimeTypes.getVideoMediaMimeType(codecs) != null) {
                2
            } else if (MimeTypes.getAudioMediaMimeType(codecs) != null) {
                1
            } else if (format.OooOOoo != -1 || format.OooOo00 != -1) {
                2
            } else if (format.OooOoOO == -1 && format.OooOoo0 == -1) {
                -1
            } else {
                1
            }
        }
        val res = holder as Resources
        val trackName = when (trackType) {
            // Video joins roles, then resolution, then bitrate; a 1280x720 format at 2000000 bit/s
            // yields three joined parts.
            2 -> joinNonEmpty(buildRoleFlagsString(format), buildResolutionString(format), buildBitrateString(format))
            1 -> joinNonEmpty(buildLanguageString(format), buildAudioTrackName(format), buildBitrateString(format))
            else -> buildLanguageString(format)
        }
        // A format with no usable parts falls back here; a non-blank language code is still shown
        // through the formatted string.
        return if (trackName.isNotEmpty()) {
            trackName
        }
        else {
            val language = format.OooO0Oo
            if (language != null && language.trim { it <= ' ' }.isNotEmpty()) { res.getString(2131951931, language) }
            else res.getString(2131951930)
        }
    }

    /**
     * Turns the language code into its name in the display locale and upper-cases the first code
     * point. It then joins the role text and uses the label when both are empty. For example, "en"
     * under a French display locale gives "anglais", which becomes "Anglais".
     */
    fun buildLanguageString(format: androidx.media3.common.OooO00o_2): String {
        val language = format.OooO0Oo
        var languageName = ""
        // An empty code or "und" gives no language name, leaving only roles or the label.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val languageLocale = Util.SDK_INT.run {
                if (this >= 21) {
                    Locale.forLanguageTag(language!!)
                } else {
                    Locale(language!!)
                }
            }
            val displayLocale =
                Util.SDK_INT.run { if (this >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault() }
            languageName = languageLocale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(languageName)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair together as one first character;
                    // if that fails, the name stays as it was.
                    val head = languageName.offsetByCodePoints(0, 1)
                    languageName = languageName.substring(
                        0, head).uppercase(
                        displayLocale) + languageName.substring(head)
                } catch (ignored: IndexOutOfBoundsException) {
                }
            } else {
                languageName = ""
            }
        }
        var description = joinNonEmpty(languageName, buildRoleFlagsString(format))
        // Fall back to the label, if the description is empty.
        if (TextUtils.isEmpty(description)) {
            val label = format.OooO0O0
            description = if (!TextUtils.isEmpty(label)) label else ""
        }
        return description
    }

    private fun buildAudioTrackName(format: androidx.media3.common.OooO00o_2): String {
        val channelCount = format.OooOoOO
        // A count of -1 or below 1 gives nothing. The counts 1, 2, 6 or 7, and 8 each have their
        // own string. Other counts, such as 3 to 5 or more than 8, share the last one.
        return if (channelCount == -1 || channelCount < 1) {
            ""
        } else when (channelCount) {
            1 -> (holder as Resources).getString(2131951917)
            2 -> (holder as Resources).getString(2131951926)
            6, 7 -> (holder as Resources).getString(2131951928)
            8 -> (holder as Resources).getString(2131951929)
            else -> (holder as Resources).getString(2131951927)
        }
    }

    private fun buildBitrateString(format: androidx.media3.common.OooO00o_2): String {
        // Bitrate is passed to the string divided by one million; 1500000 becomes 1.5f.
        val bitrate = format.OooO
        return if (bitrate == -1) "" else
            (holder as Resources).getString(2131951916, bitrate / 1E06f)
    }

    private fun buildResolutionString(format: androidx.media3.common.OooO00o_2): String {
        val width = format.OooOOoo
        val height = format.OooOo00
        // Both dimensions are needed; one unset dimension drops the whole resolution part.
        return if (width == -1 || height == -1)
            "" else (holder as Resources).getString(2131951918, width, height)
    }

    /**
     * Builds role text from flag bits 2, 4 and 8, in that order. Any bit of mask 0x440 appends one
     * more string.
     */
    fun buildRoleFlagsString(format: androidx.media3.common.OooO00o_2): String {
        val resources = holder as Resources
        var roles = if (format.OooO0o and 2 != 0) resources.getString(2131951919) else ""
        val roleFlags = format.OooO0o
        if (roleFlags and 4 != 0) {
            roles = joinNonEmpty(roles, resources.getString(2131951922))
        }
        if (roleFlags and 8 != 0) {
            roles = joinNonEmpty(roles, resources.getString(2131951921))
        }
        if (roleFlags and 0x440 != 0) {
            return joinNonEmpty(roles, resources.getString(2131951920))
        }
        return roles
    }

    /**
     * Skips empty parts. The first non-empty part starts the result, and each later one is merged
     * through a two-argument string resource, so ("", "A", "B") gives that resource formatted with
     * "A" and "B".
     */
    fun joinNonEmpty(vararg parts: String): String {
        var result = ""
        for (i in parts) {
            if (i.isNotEmpty())
                result = if (TextUtils.isEmpty(result)) i
                    else (holder as Resources).getString(2131951915, result, i)
        }
        return result
    }

    /**
     * -20 and 0 both map to API, and an unlisted code such as 10 stores UNSET. A later call for
     * the same type replaces the earlier source.
     */
    fun putSourceCode(type: zzjk, code: Int) {
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20, 0 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        @Suppress("UNCHECKED_CAST")
        (holder as EnumMap<zzjk, ConsentSource>)[type] = source
    }

    fun putSource(type: zzjk, source: ConsentSource) {
        @Suppress("UNCHECKED_CAST")
        (holder as EnumMap<zzjk, ConsentSource>)[type] = source
    }

    override fun onSessionResumeFailed(session: CastSession, code: Int) {}

    override fun onSessionResuming(session: CastSession, value: String) {}

    /**
     * Only the end of a session acts: it closes the held controller activity, while the other
     * callbacks ignore their events.
     */
    override fun onSessionEnded(session: CastSession, code: Int) {
        (holder as ExpandedControllerActivity).finish()
    }

    override fun onSessionStartFailed(session: CastSession, code: Int) {}

    override fun onSessionEnding(session: CastSession) {}

    override fun onSessionStarted(session: CastSession, value: String) {}

    override fun onSessionSuspended(session: CastSession, code: Int) {}

    override fun onSessionResumed(session: CastSession, flag: Boolean) {}

    override fun onSessionStarting(session: CastSession) {}

    /**
     * Adds the entry at the head of the deque and throws hu3 once the deque already holds limit
     * entries, so its size never passes limit.
     */
    fun pushEntry(first: Long, second: Long, third: Long) {
        val seeds = intArrayOf(1857962504, 67802545, 822753858, 1178641841, 1658857550, -1514359837, 393474692,
            1520223205, 452867621)
        val limit = DurationUtils.combine(
            (seeds[1] and seeds[0].inv()) or seeds[2],
            (seeds[0] and seeds[3]) or seeds[4],
            seeds[5],
            seeds[6]
        ) xor (seeds[7] % seeds[8])
        val entry = gu3(first, second, third)
        @Suppress("UNCHECKED_CAST")
        val deque = holder as ArrayDeque<gu3>
        if (deque.size >= limit) {
            throw hu3()
        }
        deque.push(entry)
    }

    /**
     * Returns the most recently pushed entry without removing it. An empty deque throws the
     * exception supplied by fu3.b.
     */
    fun peekEntry(): gu3 =
        Optional.ofNullable((holder as ArrayDeque<*>).peek() as gu3?).orElseThrow(fu3.b)

    /**
     * Each call reads Dependencies from the held DelegateSource and wraps them in a new
     * DependencyHolder.
     */
    override fun get(): Any {
        val dependencies = (holder as DelegateSource).get() as Dependencies
        return DependencyHolder(dependencies)
    }

    /**
     * Acts as a single-event cue source: it returns the same held list at every time, reports one
     * event at time 0 and never a next event index.
     */
    override fun getCues(timeUs: Long): List<*> = holder as List<*>

    override fun getEventTime(index: Int): Long = 0L

    override fun getEventTimeCount(): Int = 1

    override fun getNextEventTimeIndex(timeUs: Long): Int = -1

    /**
     * Kind 7 prints "1" and then one code per zzjk value in declaration order, with a missing
     * entry counted as UNSET. Other kinds use the default toString.
     */
    override fun toString(): String = when (kind) {
        7 -> {
            val builder = StringBuilder("1")
            for (type in zzjk.values()) {
                @Suppress("UNCHECKED_CAST")
                val source = (holder as Map<zzjk, ConsentSource?>)[type] ?: ConsentSource.UNSET
                builder.append(source.code)
            }
            builder.toString()
        }
        else -> super.toString()
    }

    /**
     * Returns the held byte array, or null when none is held.
     */
    override fun create(): Any? = holder as ByteArray?

    override fun read(stream: FileInputStream): Any {
        // An IOException from reading is rethrown as cm0, keeping the cause.
        try {
            return StreamBytes.read(stream)
        } catch (e: IOException) {
            throw cm0("Cannot read bytes.", e)
        }
    }

    override fun write(value: Any, stream: FileOutputStream) {
        // Writes the raw bytes only; a value that is not a ByteArray throws.
        stream.write(value as ByteArray)
    }

    /**
     * This and setValue lock on the same instance, so a value set on one thread is seen here. A
     * null holder throws IllegalStateException with the given message.
     */
    fun requireValue(message: String): Any {
        synchronized(this) {
            return holder ?: throw IllegalStateException(message)
        }
    }

    fun setValue(value: Any) {
        synchronized(this) {
            holder = value
        }
    }

    /** Kind 8's image, the native ad icon's drawable. */
    val drawable: Any? get() = if (kind == 8) holder else null
}

/** The native ad's icon image; the ad stand-in (ResourceHolder) carries none. */
internal val ads.model.ResourceHolder.icon: TrackDescriber? get() = null
