package app.channel

/** An app (or channel) a TV offers: [deviceId] names the TV's service, [icon] the icon's address. */
class ChannelInfo(
    @JvmField val deviceId: String,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField var icon: String,
) {
    /** The icon once the TV has sent it. */
    @JvmField var iconBitmap: android.graphics.Bitmap? = null
}
