package types

/**
 * The form of a TV's pairing code, as PairingDialog reads it: DVB_LYNK 4 symbols (Fire TV's PIN, the
 * Android TV's hexadecimal code), MAC_PIN 8 digits, CHROMECAST 6 (Google TV's hexadecimal code),
 * OTHER 6 digits. A TV's kind ([kindOf]) is CHROMECAST for Google's TVs: the remote's pad and the
 * dialog's letter keyboard.
 */
enum class DeviceType {
    DVB_LYNK,
    MAC_PIN,
    CHROMECAST,
    OTHER;

    companion object {
        /** The code's form: as long as the TV's pairing asks (RemoteClient's EncodingOption). */
        fun of(brand: app.remote.DeviceType?): DeviceType =
            if (brand == app.remote.DeviceType.ANDROID_TV) DVB_LYNK else kindOf(brand)

        fun kindOf(brand: app.remote.DeviceType?): DeviceType = when (brand) {
            app.remote.DeviceType.AMAZON -> DVB_LYNK
            app.remote.DeviceType.CHROMECAST, app.remote.DeviceType.ANDROID_TV, app.remote.DeviceType.GOOGLE_TV -> CHROMECAST
            else -> OTHER
        }
    }
}
