// Stand-in for the ad consent SDK (UMP), which is not served: no consent is given, so no ad is asked for.
package consent

object AdConsent {
    fun isGranted(): Boolean = false
}
