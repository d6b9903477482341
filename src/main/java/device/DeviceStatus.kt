package device

/**
 * Connection state of a device. ConnectBindDataStateCollector and ConnectViewModel branch on the
 * ordinals (DISCONNECTED 1, CONNECTED 2, PAIRING 3): keep the order.
 */
enum class DeviceStatus {
    DISCOVERING,
    DISCONNECTED,
    CONNECTED,
    PAIRING,
    CONNECTING,
}
