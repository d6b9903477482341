/*
 * Pairs an optional span style and an optional paragraph style into one value, compared and hashed
 * by both parts.
 */
package app.registry

import androidx.compose.ui.text.PlatformSpanStyle

class PlatformTextStyle(
    @JvmField val spanStyle: PlatformSpanStyle?,
    @JvmField val paragraphStyle: PlatformParagraphStyle?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // A null part counts as 0 in the hash, so a style with both parts null hashes to 0*31+0 =
        // 0.
        val result = (spanStyle?.hashCode() ?: 0) * 31
        return result + (paragraphStyle?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
}
