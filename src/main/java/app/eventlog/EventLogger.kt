package app.eventlog

import android.os.Bundle
import androidx.room.OooOO0o_2
import app.core.SamsungRendererFilter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

object EventLogger {

    @JvmField
    val logList: MutableList<EventItem> = SamsungRendererFilter.createList()

    @Synchronized
    fun logEvent(params: Bundle, eventId: String) {
        val timeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val eventTime = timeFormat.format(Date(System.currentTimeMillis()))
        val eventParams = ArrayList<ParamItem>()
        for (key in params.keySet()) {
            val value = params[key]
            eventParams.add(ParamItem(key, value))
        }
        // At 200 entries one element is removed first, so the list never grows past 200.
        if (logList.size >= 200) {logList.removeAt(OooOO0o_2.OooO0oo(logList))}
        // Newest entry goes to index 0, so the list reads newest first.
        logList.add(0,EventItem(eventTime, eventId, eventParams))
    }

    @Synchronized
    fun getLogList(): List<EventItem> {
        // This is the same list logEvent mutates, so reading it outside this lock can see it
        // change.
        return logList
    }

}
