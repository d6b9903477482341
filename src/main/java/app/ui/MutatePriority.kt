package app.ui

/** Compose's MutatePriority under the package app.ui's copy of MutatorMutex names it by. */
typealias MutatePriority = androidx.compose.foundation.MutatePriority
