package app.autofill

import app.iptv.parse.ViewStructureCompat

/**
 * structureCompat is nullable, so an event can carry no structure.
 */
data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: EventType,
    val structureCompat: ViewStructureCompat?
)
