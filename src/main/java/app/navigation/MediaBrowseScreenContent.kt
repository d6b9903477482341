/*
 * Content for the screen_media_browse route. ScreenComposables wraps one instance in a
 * ComposableLambdaHolder, which NavGraphSetup registers as that route's content.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class MediaBrowseScreenContent : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(composableScope: AnimatedContentScope, argsHolder: NavBackStackEntry, composer: Composer?, changed: Int) {
    }
}
