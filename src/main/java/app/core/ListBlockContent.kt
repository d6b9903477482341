package app.core

/**
 * The string helper ads/NativeAdCallback builds its paid-event details with: prefix, value, suffix.
 */
object ListBlockContent {
    @JvmStatic
    fun describeValue(value: Long, prefix: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)
}
