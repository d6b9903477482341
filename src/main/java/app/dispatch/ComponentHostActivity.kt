package app.dispatch

/** androidx ComponentActivity under the name its callers use. */
typealias ComponentHostActivity = androidx.activity.ComponentActivity
