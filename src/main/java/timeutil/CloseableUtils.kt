package timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Time texts of the players' seek bars. */
object CloseableUtils {
    /** [ms] as elapsed time: "mm:ss" under an hour (754,000 gives "12:34"), else "HH:mm:ss" (3,725,000 gives "01:02:05"). */
    @JvmStatic
    fun formatTime(ms: Long): String {
        val format = SimpleDateFormat(if (ms < 3600000) "mm:ss" else "HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date(ms))
    }
}
