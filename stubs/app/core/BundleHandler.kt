/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' bundle signal listener), named by app/core/BundleMapLauncher, which no job uses; it does nothing. */
package app.core

import android.os.Bundle

interface BundleHandler {
    suspend fun handleBundle(bundle: Bundle)
}
