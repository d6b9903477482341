// Stand-in for the merged supplier behind app/core2/SharedState.filterProvider, a lazy value nothing reads; it supplies nothing.
package app.ui

class IndexedProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
