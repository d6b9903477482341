package types

/**
 * The form of a TV's pairing code, as PairingDialog reads it: DVB_LYNK 4 digits (Fire TV's PIN),
 * MAC_PIN 8 digits, CHROMECAST 6 letters or digits (Android TV / Google TV pairing), OTHER 6 digits.
 */
enum class DeviceType {
    DVB_LYNK,
    MAC_PIN,
    CHROMECAST,
    OTHER;

    companion object {
        fun of(brand: app.remote.DeviceType?): DeviceType = when (brand) {
            app.remote.DeviceType.AMAZON -> DVB_LYNK
            app.remote.DeviceType.ANDROID_TV, app.remote.DeviceType.GOOGLE_TV -> CHROMECAST
            else -> OTHER
        }
    }
}
