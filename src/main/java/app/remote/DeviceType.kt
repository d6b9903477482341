package app.remote

/**
 * The brand (and protocol) of a TV. RemoteKeyMap and ConnectViewModel branch on the ordinals:
 * ROKU 0, SAMSUNG_TIZEN 1, LG_WEBOS 3, SAMSUNG_LEGACY 7, LG_NetCAST 8, VIZIO 9, OTHER_TIZEN 13,
 * HISENSE 14. Keep the order.
 */
enum class DeviceType {
    ROKU,
    SAMSUNG_TIZEN,
    AMAZON,
    LG_WEBOS,
    APPLE,
    DLNA,
    CHROMECAST,
    SAMSUNG_LEGACY,
    LG_NetCAST,
    VIZIO,
    SONY_LEGACY,
    GOOGLE_TV,
    ANDROID_TV,
    OTHER_TIZEN,
    HISENSE,
    SONY,
    SAMSUNG,
}
