/*
 * Keeps an in-memory, newest-first history of at most 200 events. Each event is stamped with the
 * local time and holds the Bundle's entries as ParamItem pairs. Every logging name routes to the
 * synchronized logEvent, and readers get the live list itself, not a copy.
 */
package app.eventlog

import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale

object EventLogger {

    @JvmField
    val instance: EventLogger = this

    @JvmField
    val logList: MutableList<EventItem> = Collections.synchronizedList(ArrayList())

    @Synchronized
    fun logEvent(params: Bundle, eventId: String) {
        val timeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val eventTime = timeFormat.format(Date(System.currentTimeMillis()))
        val eventParams = ArrayList<ParamItem>()
        for (key in params.keySet()) {
            val value = params[key]
            eventParams.add(ParamItem(key, value))
        }
        // At 200 entries the oldest one, at the tail, is dropped before the new event goes in at
        // index 0.
        if (logList.size >= 200) {logList.removeAt(logList.lastIndex)}
        logList.add(0,EventItem(eventTime, eventId, eventParams))
    }

    fun log(params: Bundle, eventId: String) = logEvent(params, eventId)

    fun track(params: Bundle, eventId: String) = logEvent(params, eventId)

    fun logAnalyticsEvent(params: Bundle, eventId: String) = logEvent(params, eventId)

    @Synchronized
    fun getLogList(): List<EventItem> {
        return logList
    }

}
