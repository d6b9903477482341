/*
 * Adapts the navigation content callback to RemoteScenes, passing the stored holder, index and
 * shape along with the composer.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.callback2.RemoteScenes
import app.layout.lambdas.RoundedShape
import androidx.navigation.NavBackStackEntry

// Remote screen content bound to the navigation holder
class NavRemoteContent(
    @JvmField val navHolder: NavControllerHolder?,
    @JvmField val index: Int,
    @JvmField val androidExtraSettings: RoundedShape,
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(composableScope: AnimatedContentScope, argsHolder: NavBackStackEntry, composer: Composer?, changed: Int) {
        // RemoteScenes gets 0 as its last argument regardless of changed. The scope and the back
        // stack entry are not passed on.
        RemoteScenes(navHolder, index, androidExtraSettings, composer, 0)
    }
}
