package app.stream

/** The mirror stream's events: a status change, an error, or a capture's own event. */
enum class StreamEventType { STATUS, ERROR, CUSTOM }

typealias EventType = StreamEventType

/** An event of the mirror stream, under the name the mirror manager uses. */
typealias StreamEvent = MirrorEvent

/** Whether the HLS mirror is serving: its playlist is ready, or it is stopped. */
enum class MirrorState { DISCONNECTED, READY }
