/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.picker

interface ScrollMetrics {
    fun contentPadding(): Int
    suspend fun scrollToItem(index: Int)
    fun viewport(): Int
    fun maxScrollOffset(): Float
    fun collectionInfo(): app.dispatch.ScrollSpec
    fun scrollOffset(): Float
}
