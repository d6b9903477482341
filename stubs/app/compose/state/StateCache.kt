/* Stand-in for an internal of a library the app had shrunk into its code (Compose), named by app/savedstate/CacheHolder, which no job uses; it holds its factory and does nothing. */
package app.compose.state

class StateCache(val factory: Any?)
