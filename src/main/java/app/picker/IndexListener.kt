/*
 * Receives index changes; the default index is -1.
 */
package app.picker

interface IndexListener {
    fun onIndexChanged(newIndex: Int)

    val defaultIndex: Int
        get() {
            return -1
        }
}
