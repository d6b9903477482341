package timeutil

import util.DurationFormatter

/** The time label a player's seek popup shows for a position in ms. */
object CloseableUtils {
    fun formatTime(ms: Long): String = DurationFormatter.format(ms)
}
