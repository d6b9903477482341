package app.navigation.core

import androidx.navigation.NavBackStackEntry

/** The back-stack entry (with its arguments) navigation-compose gives a destination's content. */
typealias ArgsHolder = NavBackStackEntry
