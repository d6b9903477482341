package app.navigation

import ads.mediation.ComposableScope
import androidx.compose.runtime.Composer
import app.callback2.RemoteScenes
import app.layout.lambdas.RoundedShape
import app.navigation.core.ArgsHolder

// Remote screen content bound to the navigation holder
class NavRemoteContent(
    @JvmField val navHolder: NavControllerHolder?,
    @JvmField val index: Int,
    @JvmField val androidExtraSettings: RoundedShape,
) : (ComposableScope, ArgsHolder, Composer?, Int) -> Unit {
    override fun invoke(composableScope: ComposableScope, argsHolder: ArgsHolder, composer: Composer?, changed: Int) {
        // Scope, args and incoming change flags are not forwarded; RemoteScenes always gets 0, and
        // navHolder may be null.
        RemoteScenes(navHolder, index, androidExtraSettings, composer, 0)
    }
}
