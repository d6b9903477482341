/* Stand-in for an internal of a library the app had shrunk into its code (Compose's text and span styles, named by AppUtilities.resolveTextParams, which no job calls). */
package app.registry

import defaults.DefaultValueFactory
import draw.FillStyle
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Shadow
import java.util.Locale
import style.BaselineShift
import style.GeometricTransform
import style.TextDecoration
import text.ParagraphStyle

class TextStyle(val spanStyle: SpanStyle, val paragraphStyle: ParagraphStyle, val platformStyle: Any?) {
    companion object {
        val DEFAULT = TextStyle(
            SpanStyle(TextForeground(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null),
            ParagraphStyle(0, 0, 0L, null, null, null, 0, 0, null),
            null
        )

        fun copyDefault(base: TextStyle, vararg values: Any?): TextStyle = base
    }
}

class TextForeground {
    /**
     * Always returns this and ignores the factory in this stub, unlike Compose, where an
     * unspecified foreground style is replaced by the factory's result.
     */
    fun takeOrElse(other: DefaultValueFactory): TextForeground = this
}

class SpanStyle(
    val textForeground: TextForeground,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFamily: FontFamily?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineShift?,
    val geometricTransform: GeometricTransform?,
    val localeSet: Locale?,
    val background: Long,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
    val platformStyle: Any?,
    val drawStyle: FillStyle?
)
