/*
 * Pairs a NavHostController with a NavHostHolder, created at construction from 15 and this holder.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.ui.NavHostHolder

class NavControllerHolder(@JvmField val navHostController: NavHostController) {
    @JvmField
    val navHostHolder: NavHostHolder = NavHostHolder(15, this)
}
