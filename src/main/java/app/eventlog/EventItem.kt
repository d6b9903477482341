/*
 * Immutable record of one logged event: its time, identifier and parameters.
 */
package app.eventlog

import java.util.ArrayList

data class EventItem(
    val eventTime: String,
    val eventId: String,
    val eventParams: ArrayList<ParamItem>
)
