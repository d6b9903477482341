package devicelist

/** CastDeviceType under the name the player's handlers use. */
typealias PairingState = CastDeviceType

/**
 * Why a connection is asked for: what the user wants to do once the device is connected
 * (also called DeviceFeature).
 */
enum class CastDeviceType {
    OTHER,
    CAST,
    MIRROR,
    REMOTE,
    QR,
    AUTO,
    ;

    /** Where the request came from, for the connect screen's events. */
    var source: String = ""

    /** [source] under the name the song lists use. */
    var mode: String
        get() = source
        set(value) { source = value }
}
