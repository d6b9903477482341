package app.navigation

import ads.mediation.ComposableScope
import androidx.compose.runtime.Composer
import app.navigation.core.ArgsHolder

/**
 * Content for the "screen_media_browse" route, registered as
 * ScreenComposables.MEDIA_BROWSE_SCREEN.
 */
class MediaBrowseScreenContent : (ComposableScope, ArgsHolder, Composer?, Int) -> Unit {
    override fun invoke(composableScope: ComposableScope, argsHolder: ArgsHolder, composer: Composer?, changed: Int) {
    }
}
