/* Stand-in for an internal of a library the app had shrunk into its code (Compose internals AppUtilities' no-argument constructor touches); they do nothing. */
package ui

class MediaHolder<T>(val capacity: Int)

object RenderQueue {
    fun initialize() {}
}
