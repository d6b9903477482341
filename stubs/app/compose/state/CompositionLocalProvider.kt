/* Stand-in for an internal of a library the app had shrunk into its code (Compose's CompositionLocalProvider in its compiled form), named by branches of the merged dispatchers that no job uses; it does nothing. */
package app.compose.state

fun CompositionLocalProvider(vararg args: Any?) {}
