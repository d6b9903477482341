/*
 * Holds one capture event: node id, timestamp, event type and optional view structure.
 */
package app.autofill

import androidx.compose.ui.platform.coreshims.ViewStructureCompat

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: EventType,
    val structureCompat: ViewStructureCompat?
)
