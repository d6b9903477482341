// Stand-in for Compose's ContentCaptureEventType (a renamed internal): whether a view appeared or disappeared.
package app.autofill

enum class ContentCaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }

typealias EventType = ContentCaptureEventType
