/*
 * Content for the vip shop route. ScreenComposables wraps one instance in a
 * ComposableLambdaHolder, which NavGraphSetup registers with its fromSource argument.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class VipShopScreenContent : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(composableScope: AnimatedContentScope, argsHolder: NavBackStackEntry, composer: Composer?, changed: Int) {
    }
}
