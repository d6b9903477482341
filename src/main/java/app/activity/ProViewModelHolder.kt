package app.activity

import androidx.lifecycle.ViewModel
import app.navigation.NavControllerHolder

class ProViewModelHolder : ViewModel() {
    /**
     * Starts null and stays null until something assigns it.
     */
    var uiState: NavControllerHolder? = null

    /** The home screen reads the holder under this name. */
    val navigationActions: NavControllerHolder? get() = uiState
}
