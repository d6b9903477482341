package app.ads2

/** Holds the type of the listener InterstitialAdState keeps for its ad's news. */
class AdCallbackHolder {
    interface Listener {
        fun onResult(shown: Boolean)

        fun reset()
    }
}
