/* Stand-in for an internal of a library the app had shrunk into its code (Compose's character boundaries), named by ProtoSerializationAdapter; it lets the program compile. */
package app.core

object TextBoundaries {
    @JvmStatic
    fun following(offset: Int, text: String): Int = if (offset >= text.length) text.length else text.offsetByCodePoints(offset, 1)

    @JvmStatic
    fun preceding(offset: Int, text: String): Int = if (offset <= 0) 0 else text.offsetByCodePoints(offset, -1)
}
