// Stand-in for the guide's native ad requests to the ad network: there is none here, so a request
// fails at once and nothing is ever loading.
package ads

object GuideNativeAds {
    enum class Scene { GUIDE }

    fun isLoading(): Boolean = false

    fun load(scene: Scene, onLoaded: () -> Unit, onFailed: () -> Unit) = onFailed()
}
