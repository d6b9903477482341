package app.capture

/**
 * subType is untyped. param is null when the event carries no value.
 */
data class CaptureEvent(
    val eventType: CaptureEventType, // 事件类型
    val subType: Any, // 子事件类型
    val param: Int?, // 事件参数
)
