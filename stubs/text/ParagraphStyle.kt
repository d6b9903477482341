/* Stand-in for an internal of a library the app had shrunk into its code (Compose's paragraph style and text defaults, named by AppUtilities.resolveTextParams, which no job calls). */
package text

import style.TextIndent
import style.TextMotion

class ParagraphStyle(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: TextIndent?,
    val platformStyle: Any?,
    val lineHeightStyle: Any?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotion?
)

object ParagraphDefaults {
    const val LINE_HEIGHT = 0L
}

object SpanStyleDefaults {
    const val FONT_SIZE = 0L
    const val LETTER_SPACING = 0L
    const val BACKGROUND = 0L
}
