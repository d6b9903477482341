/*
 * Content for screen_empty, the NavHost start destination. ScreenComposables wraps one instance in
 * a ComposableLambdaHolder, which NavGraphSetup registers for that route.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class EmptyScreenContent : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(composableScope: AnimatedContentScope, argsHolder: NavBackStackEntry, composer: Composer?, changed: Int) {
    }
}
