// Stand-in for the ad SDK's app-open ad (no ad network here): no ad fills, so the show ends at once.
package ads

import android.view.ViewGroup

object AppOpenAdLoader {
    /** Shows the placement's app-open ad in container and runs onDone when it closes. */
    fun show(placement: String, container: ViewGroup, onDone: () -> Unit) {
        onDone()
    }
}
