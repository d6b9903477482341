/*
 * Bundles one small class with a companion of unrelated static helpers. An instance's `kind`
 * decides which getter on `zzags.Oooo0.get()` its `getValue` calls, and the companion holds four
 * prebuilt instances for kinds 15 to 18. The instance's tracking callbacks do nothing, and `apply`
 * only casts and forwards. The companion covers argument and null checks, title ordering, scroll
 * offsets, clamping, Bundle lookups that fail through `ApiHelper.throwKeyNotFound`, reflection
 * guarding, a lazily built shared session repository, 4x4 matrix inversion, corner radius
 * formatting and text style resolution. The only shared mutable state is
 * `sharedSessionRepository`, which `ensureSharedSessionStarted` assigns.
 */
package app.tiktok.parser

import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.compose.runtime.Composer
import androidx.compose.runtime.OooOO0o_2

import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.play_billing.zzkh
import com.google.android.gms.measurement.internal.zzfy

import java.lang.reflect.Method

import cast.FloatBits
import app.core.BufferCodec
import codec.CharArrayPool
import androidx.core.os.BundleCompat
import core.ApiHelper
import defaults.DefaultValueFactory
import draw.FillStyle
import effects.EffectBlock
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import format.FormatSpec
import graphics.Shadow
import layout.LayoutDirection
import locale.LocaleProvider
import output.OutputTarget
import platform.SessionBuilder
import session.LabelValueProvider
import session.SessionRepository
import state.EffectLauncher
import androidx.compose.runtime.MutableState
import style.BaselineShift
import style.GeometricTransform
import style.LineBreak
import style.TextDecoration
import style.TextIndent
import style.TextMotion
import text.ParagraphDefaults
import text.ParagraphStyle
import app.registry.SpanStyle
import text.SpanStyleDefaults
import app.registry.TextStyle
import tracking.NoOpTrack
import tracking.SeekIndex
import tracking.TrackHandle
import tracking.TrackingSink
import transform.ResultTransform
import ui.MediaHolder
import ui.RenderQueue

/**
 * `kind` is fixed at construction and only read by `getValue`. The no-argument constructor passes
 * 8, which reaches the `else` branch of `getValue`.
 */
class AppUtilities(@JvmField val kind: Int) : ResultTransform, TrackingSink, FloatBits {

    // Warms up the holder and the render queue as a side effect of construction.
    constructor() : this(8) {
        MediaHolder<Any>(16)
        RenderQueue.initialize()
    }

    /**
     * The input must be a `zzkh`; null or any other type makes the cast throw before `OooO0Oo`
     * runs.
     */
    override fun apply(o: Any?): Any? = (o as zzkh).OooO0Oo()

    /**
     * Every branch reads `zzfy.OooO00o` and discards it, then returns a different call on the same
     * `zzags.Oooo0.get()` object. Kinds 15, 16 and 17 each have their own method; 18, 8 and any
     * other value use `OooO0Oo`.
     */
    override fun getValue(): Any? = when (kind) {
        15 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().OooOo0O()
        }
        16 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().Oooo00o()
        }
        17 -> {
            zzfy.OooO00o
            zzags.Oooo0.get().OooOoO0()
        }
        else -> {
            zzfy.OooO00o
            zzags.Oooo0.get().OooO0Oo()
        }
    }

    /**
     * Together with `track` and `endTracks`, this ignores all input. `track` hands back a new
     * `NoOpTrack` on every call, whatever the id and type.
     */
    override fun accept(seekIndex: SeekIndex) {}

    override fun track(id: Int, type: Int): TrackHandle = NoOpTrack()

    override fun endTracks() {}

    companion object {
        /**
         * Only `ensureSharedSessionStarted` assigns this, and it checks `isInitialized` first;
         * reading it directly before then throws `UninitializedPropertyAccessException`.
         */
        lateinit var sharedSessionRepository: LabelValueProvider

        @JvmField
        val FIRST_FLAG_SUPPLIER = AppUtilities(15)

        @JvmField
        val SECOND_FLAG_SUPPLIER = AppUtilities(16)

        @JvmField
        val THIRD_FLAG_SUPPLIER = AppUtilities(17)

        @JvmField
        val FOURTH_FLAG_SUPPLIER = AppUtilities(18)

        @JvmStatic
        fun rememberLatest(shape: ShapeState, composer: Composer, changed: Int): MutableState<Boolean> {
            // Reads two remembered slots in a fixed order, the state first and then the renderer,
            // so both calls must keep this order across recompositions. The state starts as false
            // and is created only on the first composition; the renderer receives this same state
            // object.
            var stored = composer.rememberedValue()
            if (stored === Composer.Empty) {
                stored = OooOO0o_2.OooO0o(false)
                composer.updateRememberedValue(stored)
            }
            val state = stored as MutableState<Boolean>
            // The renderer is recreated whenever the shape key changes.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.changed(shape) || (changed and 6) == 4
            var renderer = composer.rememberedValue()
            if (invalid || renderer === Composer.Empty) {
                renderer = ShapeRenderer(shape, state, null)
                composer.updateRememberedValue(renderer)
            }
            // Runs on every call and is keyed by `shape`, with the remembered or freshly built
            // renderer as the block.
            EffectLauncher.launch(composer, shape, renderer as EffectBlock)
            return state
        }

        @JvmStatic
        fun checkArgument(z: Boolean, obj: Any?) {
            // A null `obj` yields the message "null"; `toString` is only evaluated when the check
            // fails.
            if (!z) throw IllegalArgumentException(obj.toString())
        }

        @JvmStatic
        fun checkArgument(z: Boolean, string: String?, vararg args: Any?) {
            // Guava's `lenientFormat` fills `%s` placeholders in order and appends leftover
            // arguments in brackets, and it runs only on failure.
            if (!z) throw IllegalArgumentException(com.google.common.base.Strings.lenientFormat(string, *args))
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, name: String?) {
            // A null `name` gives the message "null".
            if (obj == null) throw NullPointerException(name.toString())
        }

        @JvmStatic
        fun createCharSink(source: FormatSpec, encoding: OutputTarget): BufferCodec {
            // Always takes a 16384-char buffer from the shared pool and pairs it with `encoding`.
            val buffer = CharArrayPool.shared.take(16384)
            return BufferCodec(encoding, buffer)
        }

        @JvmStatic
        fun compareTitles(title1: String, title2: String): Int {
            val len1 = title1.length
            val len2 = title2.length
            for (i in 0 until minOf(len1, len2)) {
                var c1 = title1[i]
                var c2 = title2[i]
                val diff = when {
                    isAsciiAlpha(c1) && isAsciiAlpha(c2) -> {
                        // `'a' - 'A'` is 32, so subtracting it moves a lowercase letter to its
                        // uppercase code; two letters of the same case are compared unchanged.
                        if (isUpperAscii(c1) && !isUpperAscii(c2)) c2 -= ('a' - 'A')
                        else if (isUpperAscii(c2) && !isUpperAscii(c1)) c1 -= ('a' - 'A')
                        c1.code - c2.code
                    }
                    isAsciiAlpha(c1) -> -1
                    isAsciiAlpha(c2) -> 1
                    !isDigit(c1) && isDigit(c2) -> -1
                    isDigit(c1) && !isDigit(c2) -> 1
                    else -> 0
                }
                if (diff != 0) return diff
            }
            return len1 - len2
        }

        // Covers the whole range 'A'..'z', including the punctuation between the two letter blocks.
        @JvmStatic
        fun isAsciiAlpha(c: Char): Boolean = c in 'A'..'z'

        @JvmStatic
        fun isUpperAscii(c: Char): Boolean = c in 'A'..'Z'

        @JvmStatic
        fun isDigit(c: Char): Boolean = c in '0'..'9'

        @JvmStatic
        fun computeScrollDelta(currentPos: Int, scrollRange: Int, contentSize: Int, atEnd: Boolean): Int {
            if (scrollRange >= contentSize) {
                return if (atEnd) 0 else contentSize - scrollRange
            }
            // With atEnd true this branch does nothing and falls through to return `currentPos`
            // unchanged.
            if (if (atEnd) contentSize - scrollRange > currentPos else scrollRange <= currentPos) {
                if (!atEnd) return currentPos - scrollRange
            } else {
                if (if (atEnd) scrollRange > currentPos else contentSize - scrollRange <= currentPos) {
                    return if (atEnd) contentSize - scrollRange else 0
                }
                if (atEnd) return currentPos - scrollRange
            }
            return currentPos
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int = when {
            value < min -> min
            value > max -> max
            else -> value
        }

        @JvmStatic
        fun throwUnsupported(): Nothing = throw UnsupportedOperationException()

        // Only the non-null check on source is performed.
        @JvmStatic
        fun checkSourceBundle(source: Bundle) {
        }

        @JvmStatic
        fun hasKey(bundle: Bundle, key: String): Boolean {
            return bundle.containsKey(key)
        }

        @JvmStatic
        fun isBundleEmpty(bundle: Bundle): Boolean = bundle.isEmpty

        @Suppress("DEPRECATION")
        @JvmStatic
        fun hasNullValue(bundle: Bundle, key: String): Boolean {
            return bundle.containsKey(key) && bundle.get(key) == null
        }

        @JvmStatic
        fun getIntOrThrow(bundle: Bundle, key: String): Int {
            // `getInt` also returns the default when the key holds a non-int value, so a wrongly
            // typed entry throws as if missing. A stored `Int.MIN_VALUE` passes, because the
            // second read returns it instead of `Int.MAX_VALUE`.
            val value = bundle.getInt(key, Int.MIN_VALUE)
            // A missing key is the only case that yields both sentinel defaults.
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                ApiHelper.throwKeyNotFound(key)
            }
            return value
        }

        @JvmStatic
        fun getClassesToRestore(bundle: Bundle): ArrayList<String>? = bundle.getStringArrayList("classes_to_restore")

        @JvmStatic
        fun getBundleOrThrow(bundle: Bundle, key: String): Bundle {
            // Fails both when the key is absent and when `getBundle` yields null for it.
            return bundle.getBundle(key) ?: ApiHelper.throwKeyNotFound(key)
        }

        @JvmStatic
        fun getBundleOrNull(bundle: Bundle, key: String): Bundle? = bundle.getBundle(key)

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getParcelableArrayListOrThrow(bundle: Bundle, key: String): ArrayList<*> {
            // On API 34 and up the typed `BundleCompat` lookup is used; older levels fall back to
            // the deprecated untyped call. Null from either path throws.
            val items: ArrayList<*>? = if (Build.VERSION.SDK_INT >= 34) {
                BundleCompat.getParcelableArrayList(bundle, key, Bundle::class.java)
            } else {
                bundle.getParcelableArrayList<Bundle>(key)
            }
            return items ?: ApiHelper.throwKeyNotFound(key)
        }

        @JvmStatic
        fun returnsType(method: Method, clazz: Class<*>): Boolean {
            // Exact class equality: a subclass return type, or a boxed type against its primitive,
            // does not match.
            return method.returnType == clazz
        }

        @JvmStatic
        fun guardReflection(name: String, block: () -> Boolean): Boolean {
            try {
                val result = block()
                if (!result) Log.e("ReflectionGuard", name)
                return result
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: $name")
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: $name")
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: $name")
            }
            return false
        }

        @JvmStatic
        fun ensureSharedSessionStarted() {
            try {
                // If the builder or `provide()` throws, the property stays unassigned, and the
                // next call retries initialization.
                if (!::sharedSessionRepository.isInitialized) {
                    val builder = SessionBuilder.getInstance()
                    builder.ensureInitialized()
                    sharedSessionRepository = builder.components.get(SessionRepository::class.java).provide()
                }
                // Checked on every call, so repeated calls may start a session each time the
                // repository reports ready.
                if (sharedSessionRepository.isReady()) {
                    sharedSessionRepository.startSession()
                }
            } catch (_: Exception) {
                // Failures are ignored.
            }
        }

        @JvmStatic
        fun areEqual(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun invertMatrix4x4(input: FloatArray, output: FloatArray): Boolean {
            if (input.size < 16 || output.size < 16) return false
            val m0 = input[0]; val m1 = input[1]; val m2 = input[2]; val m3 = input[3]
            val m4 = input[4]; val m5 = input[5]; val m6 = input[6]; val m7 = input[7]
            val m8 = input[8]; val m9 = input[9]; val m10 = input[10]; val m11 = input[11]
            val m12 = input[12]; val m13 = input[13]; val m14 = input[14]; val m15 = input[15]

            val a0 = m0 * m5 - m1 * m4
            val a1 = m0 * m6 - m2 * m4
            val a2 = m0 * m7 - m3 * m4
            val a3 = m1 * m6 - m2 * m5
            val a4 = m1 * m7 - m3 * m5
            val a5 = m2 * m7 - m3 * m6
            val b0 = m8 * m13 - m9 * m12
            val b1 = m8 * m14 - m10 * m12
            val b2 = m8 * m15 - m11 * m12
            val b3 = m9 * m14 - m10 * m13
            val b4 = m9 * m15 - m11 * m13
            val b5 = m10 * m15 - m11 * m14

            val det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1)
            // Only an exact zero is rejected; nearly singular matrices still return true with very
            // large entries.
            if (det == 0f) return false

            val invDet = 1f / det
            output[0] = (m7 * b3 + (m5 * b5 - m6 * b4)) * invDet
            output[1] = (m2 * b4 + -m1 * b5 - m3 * b3) * invDet
            output[2] = (m15 * a3 + (m13 * a5 - m14 * a4)) * invDet
            output[3] = (m10 * a4 + -m9 * a5 - m11 * a3) * invDet
            val negM4 = -m4
            output[4] = (m6 * b2 + negM4 * b5 - m7 * b1) * invDet
            output[5] = (m3 * b1 + (b5 * m0 - m2 * b2)) * invDet
            val negM12 = -m12
            output[6] = (m14 * a2 + negM12 * a5 - m15 * a1) * invDet
            output[7] = (m11 * a1 + (a5 * m8 - m10 * a2)) * invDet
            output[8] = (m7 * b0 + (m4 * b4 - m5 * b2)) * invDet
            output[9] = (b2 * m1 + -m0 * b4 - m3 * b0) * invDet
            output[10] = (m15 * a0 + (m12 * a4 - m13 * a2)) * invDet
            output[11] = (a2 * m9 + -m8 * a4 - m11 * a0) * invDet
            output[12] = (m5 * b1 + negM4 * b3 - m6 * b0) * invDet
            output[13] = (m2 * b0 + (m0 * b3 - m1 * b1)) * invDet
            output[14] = (m13 * a1 + negM12 * a3 - m14 * a0) * invDet
            output[15] = (m10 * a0 + (m8 * a3 - m9 * a1)) * invDet
            return true
        }

        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            // The high 32 bits hold rx's float bits and the low 32 bits hold ry's. If both halves
            // hold NaN, `rx == ry` is false, so the elliptical form is printed.
            val rx = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
            val ry = java.lang.Float.intBitsToFloat(packed.toInt())
            return if (rx == ry) {
                "CornerRadius.circular(${ApiHelper.formatFloatRounded(rx)})"
            } else {
                "CornerRadius.elliptical(${ApiHelper.formatFloatRounded(rx)}, ${ApiHelper.formatFloatRounded(ry)})"
            }
        }

        @JvmStatic
        fun resolveTextParams(
            config: TextStyle,
            layoutDirection: LayoutDirection
        ): TextStyle {
            val spanStyle = config.spanStyle
            val foreground = spanStyle.textForeground.takeOrElse(DefaultValueFactory(2))
            // Packed units with no type bits set are unspecified and take the defaults.
            val fontSize = spanStyle.fontSize
            // The mask selects bits 32 to 39. For example, 0x141800000 has bit 32 set and is kept,
            // while any value below 0x100000000 is replaced.
            val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) SpanStyleDefaults.FONT_SIZE else fontSize
            val fontWeight = spanStyle.fontWeight ?: FontWeight.NORMAL
            val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 65535)
            val fontFamily = spanStyle.fontFamily ?: FontFamily.DEFAULT
            val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
            val letterSpacing = spanStyle.letterSpacing
            val resolvedLetterSpacing =
                if ((letterSpacing and 0xff00000000L) == 0L) SpanStyleDefaults.LETTER_SPACING else letterSpacing
            val shift = spanStyle.baselineShift?.value ?: 0f
            // A NaN shift, like a missing one, becomes 0f.
            val baselineShift = BaselineShift(if (!shift.isNaN()) shift else 0f)
            val geometricTransform = spanStyle.geometricTransform ?: GeometricTransform.NONE
            val localeSet = spanStyle.localeSet ?: LocaleProvider.platform.current()
            // 16 marks an unspecified background color.
            val background = spanStyle.background
            val resolvedBackground = if (background == 16L) SpanStyleDefaults.BACKGROUND else background
            val decoration = spanStyle.textDecoration ?: TextDecoration.NONE
            val shadow = spanStyle.shadow ?: Shadow.NONE
            val drawStyle = spanStyle.drawStyle ?: FillStyle.DEFAULT
            val resolvedSpan = SpanStyle(
                foreground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, resolvedLetterSpacing, baselineShift, geometricTransform, localeSet,
                resolvedBackground, decoration, shadow, spanStyle.platformStyle, drawStyle
            )

            val paragraphStyle = config.paragraphStyle
            // Zero in `textAlign`, `lineBreak` or `hyphens` is treated as unset and replaced.
            val textAlign = if (paragraphStyle.textAlign == 0) 5 else paragraphStyle.textAlign
            var textDirection = paragraphStyle.textDirection
            // Direction 3 becomes 4 or 5 and direction 0 becomes 1 or 2, for layout ordinals 0 and
            // 1 respectively. Any other ordinal throws, and every other direction passes through.
            if (textDirection == 3) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (textDirection == 0) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val lineHeight = paragraphStyle.lineHeight
            val resolvedLineHeight =
                if ((lineHeight and 0xff00000000L) == 0L) ParagraphDefaults.LINE_HEIGHT else lineHeight
            val textIndent = paragraphStyle.textIndent ?: TextIndent.NONE
            val lineBreak = if (paragraphStyle.lineBreak == 0) LineBreak.DEFAULT else paragraphStyle.lineBreak
            val hyphens = if (paragraphStyle.hyphens == 0) 1 else paragraphStyle.hyphens
            val textMotion = paragraphStyle.textMotion ?: TextMotion.DEFAULT
            val resolvedParagraph = ParagraphStyle(
                textAlign, textDirection, resolvedLineHeight, textIndent, paragraphStyle.platformStyle,
                paragraphStyle.lineHeightStyle, lineBreak, hyphens, textMotion
            )

            return TextStyle(resolvedSpan, resolvedParagraph, config.platformStyle)
        }
    }
}
