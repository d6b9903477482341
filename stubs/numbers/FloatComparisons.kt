// Kotlin's Float compareTo under the shrunk name the window-size-class copies (windowsize/) call.
package numbers

object FloatComparisons {
    @JvmStatic
    fun compare(a: Float, b: Float): Int = a.compareTo(b)
}
