/*
 * Stream event record with a non-null subtype and an optional string.
 */
package app.stream

data class MirrorEvent(
    val eventType: StreamEventType,
    val subType: Any,
    val param: String?
)
