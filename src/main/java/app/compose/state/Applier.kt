/*
 * Interface that a tree-editing client implements: it moves, removes, inserts and selects nodes of
 * type N, clears them, and brackets each batch of changes with begin and end hooks.
 */
package app.compose.state

interface Applier<N> {
    fun getCurrent(): N

    fun move(from: Int, to: Int, count: Int)

    fun remove(index: Int, count: Int)

    fun insertTopDown(index: Int, instance: N)

    fun insertBottomUp(index: Int, instance: N)

    fun select(node: N)

    fun clearNodes()

    fun onBeginChanges() {}

    /**
     * By default, ending a batch calls release on the current node.
     */
    fun onEndChanges() {
        // Only nodes that take part in the lifecycle are notified
        (getCurrent() as? NodeLifecycleCallback)?.release()
    }

    /**
     * Runs block with the current node as its receiver and otherValue as its argument.
     */
    fun <T> applyTo(otherValue: T, block: N.(T) -> Unit) {
        getCurrent().block(otherValue)
    }
}
