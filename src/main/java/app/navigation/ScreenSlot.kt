/*
 * Sealed hierarchy with a single case, the Default singleton.
 */
package app.navigation

sealed class ScreenSlot {
    object Default : ScreenSlot()
}
