package app.keys

/** Compose's key event, which wraps the platform KeyEvent, under the name the key handlers use. */
typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent
