/*
 * Event record that MirrorManager hands to its registered listeners.
 */
package app.mirror2

data class MirrorEvent(
    val eventType: EventType,
    val subType: Any?,
    val param: Any?
)
