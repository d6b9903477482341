package app.navigation

import ads.mediation.ComposableScope
import androidx.compose.runtime.Composer
import app.navigation.core.ArgsHolder

/**
 * Content for the "screen_empty" route and the NavHost start destination, registered as
 * ScreenComposables.EMPTY_SCREEN.
 */
class EmptyScreenContent : (ComposableScope, ArgsHolder, Composer?, Int) -> Unit {
    override fun invoke(composableScope: ComposableScope, argsHolder: ArgsHolder, composer: Composer?, changed: Int) {
    }
}
