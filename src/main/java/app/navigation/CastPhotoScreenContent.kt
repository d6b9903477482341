package app.navigation

import ads.mediation.ComposableScope
import androidx.compose.runtime.Composer
import app.navigation.core.ArgsHolder

/**
 * Content for the "screen_cast_photo" route, registered as ScreenComposables.CAST_PHOTO_SCREEN.
 */
class CastPhotoScreenContent : (ComposableScope, ArgsHolder, Composer?, Int) -> Unit {
    override fun invoke(composableScope: ComposableScope, argsHolder: ArgsHolder, composer: Composer?, changed: Int) {
    }
}
