package app.ui

object SizeUtils {
    // Shrinks both packed float components by the given amount, never below zero.
    @JvmStatic
    fun subtractClamped(value: Long, amount: Float): Long {
        // Each half is clamped separately, e.g. (10,3) minus 4 gives (6,0).
        val width = Math.max(0.0f, Float.fromBits((value shr 32).toInt()) - amount)
        val height = Math.max(0.0f, Float.fromBits((value and 0xFFFFFFFFL).toInt()) - amount)
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
