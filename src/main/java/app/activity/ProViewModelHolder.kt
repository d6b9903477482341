package app.activity

import androidx.lifecycle.OoooOO0_2
import app.navigation.NavControllerHolder

class ProViewModelHolder : OoooOO0_2() {
    /**
     * Starts null and stays null until something assigns it.
     */
    var uiState: NavControllerHolder? = null

    /** The home screen reads the holder under this name. */
    val navigationActions: NavControllerHolder? get() = uiState
}
