package base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** A time in milliseconds in [format], read in [timeZone] ("GMT" shows it as elapsed time); [expression] only names the call. */
object TimeFormatter {
    fun format(timeZone: String, format: SimpleDateFormat, ms: Long, expression: String): String {
        format.timeZone = TimeZone.getTimeZone(timeZone)
        return format.format(Date(ms))
    }
}
