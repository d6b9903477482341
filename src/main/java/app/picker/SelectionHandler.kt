/*
 * A callback with select and deselect, whose default onEvent simply deselects the given cut.
 */
package app.picker

interface SelectionHandler : EventListener {
    fun select(cut: Timeline.Cut)

    fun deselect(cut: Timeline.Cut)

    override fun onEvent(cut: Timeline.Cut) {
        deselect(cut)
    }
}
