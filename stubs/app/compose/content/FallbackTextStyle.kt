/* Stand-in for an internal of a library the app had shrunk into its code (Compose's fallback text colour, read by app.style.DefaultTextStyle). */
package app.compose.content

object FallbackTextStyle {
    val color = 0L
}
