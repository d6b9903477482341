package app.mirror2

/** The web mirror's state: the TV's browser page connects (RECEIVER_READY), the capture runs, the page plays. */
enum class MirrorMode { DISCONNECTED, CONNECTING, RECEIVER_READY, CAPTURE_READY, MIRRORING }

/** The web mirror's events are typed like the HLS mirror's: a status change, an error, or a named event. */
typealias EventType = app.stream.StreamEventType
