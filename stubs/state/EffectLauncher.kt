/* Stand-in for an internal of a library the app had shrunk into its code (Compose's LaunchedEffect, named by AppUtilities.rememberLatest, which no screen calls); it does nothing. */
package state

import androidx.compose.runtime.Composer
import effects.EffectBlock

object EffectLauncher {
    fun launch(composer: Composer, key: Any?, block: EffectBlock) {}
}
