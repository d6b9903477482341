/* Stand-in for a renamed Compose internal named by ViewUtils.rememberLifecycleEvents, which no screen here calls; it lets the program compile and does nothing of its own. */
package app.compose.state

import androidx.compose.runtime.Composer

object Effects {
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {}
}
