package app.navigation

import app.navigation.core.RemoteController
import app.ui.NavHostHolder

class NavControllerHolder(@JvmField val navHostController: RemoteController) {
    /**
     * navHostController is already set when this runs, so NavHostHolder receives a holder whose
     * controller is available.
     */
    @JvmField
    val navHostHolder: NavHostHolder = NavHostHolder(15, this)
}
