package ads

/** Which mediation fills native ads; the native-ad views pick their inner view by it. */
object AdConfig {
    var adMediation: String = "ADMOB"
}
