package app.navigation

import ads.mediation.ComposableScope
import androidx.compose.runtime.Composer
import app.navigation.core.ArgsHolder

/**
 * Content for the "screen_settings" route, registered as ScreenComposables.SETTINGS_SCREEN.
 */
class SettingsScreenContent : (ComposableScope, ArgsHolder, Composer?, Int) -> Unit {
    override fun invoke(composableScope: ComposableScope, argsHolder: ArgsHolder, composer: Composer?, changed: Int) {
    }
}
