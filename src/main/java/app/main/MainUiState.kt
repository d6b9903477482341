package app.main

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the home screen's content is active: shown and taking input. */
class MainUiState {
    val active = MutableStateFlow(true)

    fun setActive(value: Boolean) {
        active.value = value
    }
}
