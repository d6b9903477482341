/*
 * Describes one laid-out item by its offset, index and size; LazyItemProvider averages the sizes
 * and reads the indices.
 */
package app.compose

interface ItemInfo {
    fun getOffset(): Int
    fun getIndex(): Int
    fun getSize(): Int
}
