/* Stand-in for the close interstitial of the ad networks (none runs here): no ad shows, so the close goes on at once. */
package app.ads2

import androidx.fragment.app.FragmentActivity

object CloseAdHelper {
    enum class CloseType { CLOSE_CONNECT, ARO3_CLOSE_PRO }

    fun show(activity: FragmentActivity, type: CloseType, onClosed: () -> Unit) = onClosed()
}
