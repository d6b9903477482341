package devicelist

/** Why a connection is asked for: what the user wants to do once the device is connected. */
enum class CastDeviceType {
    OTHER,
    CAST,
    QR,
    AUTO,
}
