package util

import java.util.Locale

/** A time in milliseconds as the players show it: m:ss, or h:mm:ss from an hour on. */
object DurationFormatter {
    fun format(ms: Long): String {
        val seconds = ms.coerceAtLeast(0L) / 1000
        val h = seconds / 3600
        val m = seconds / 60 % 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
