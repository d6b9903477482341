/* Stand-in for an internal of a library the app had shrunk into its code (Compose text selection handles); it lets the program compile and does nothing of its own. */
package app.cast.util

open class HandleHost

typealias SelectionSource = HandleHost

open class SelectionHandles

typealias HandlesRequest = SelectionHandles

interface SelectionHandlesProvider {
    fun wrap(source: HandleHost): SelectionHandles

    interface Callback {
        enum class Mode { Default }
    }
}

interface HandlesFactory {
    fun createRequest(source: SelectionSource): HandlesRequest

    enum class Defaults { Standard }
}

fun createSelectionHandles(source: HandleHost, mode: Any?): SelectionHandles = SelectionHandles()
