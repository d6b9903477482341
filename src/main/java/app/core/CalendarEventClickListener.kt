/*
 * Handles a dialog button press, whatever the dialog or button index, by building an ACTION_EDIT
 * intent on the calendar events URI. The intent carries the title, location and description plus
 * the optional times, and is handed to launcher.c.a.
 */
package app.core

import dramerex.fq1
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract

class CalendarEventClickListener(private val title: String?, private val location: String?, private val description: String?, private val beginTime: Long?, private val endTime: Long?, private val launcher: fq1): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val intent = Intent(Intent.ACTION_EDIT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
        // Each time extra is added only when it is non-null, so a missing begin or end time leaves
        // that extra out instead of storing null.
        beginTime?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
        endTime?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        launcher.c.a(intent)
    }

}
