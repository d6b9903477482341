package app.callback2

import androidx.compose.runtime.MutableState

/** Writes [value] into a Compose state. */
internal fun <T> setStateValue(state: MutableState<T>, value: T) {
    state.value = value
}
