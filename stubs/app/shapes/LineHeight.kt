/* Stand-in for an internal of a library the app had shrunk into its code (Compose's line-height style, read by app.style.DefaultTextStyle). */
package app.shapes

class LineHeight(val alignment: Dimension, val trim: Int, val mode: Int) {
    enum class Dimension { DEFAULT }
}
