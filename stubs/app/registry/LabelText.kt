/* Compose text's EmojiSupportMatch names (renamed internal the app had shrunk into its code), for PlatformParagraphStyle.toString. */
package app.registry

object LabelText {
    fun format(value: Int): String = when (value) {
        0 -> "EmojiSupportMatch.Default"
        1 -> "EmojiSupportMatch.None"
        2 -> "EmojiSupportMatch.All"
        else -> "Invalid(value=$value)"
    }
}
