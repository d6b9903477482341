/*
 * Pairs a Timeline.Cut with an integer index, both exposed as public fields.
 */
package app.picker

class IndexedItem(@JvmField val index: Int, @JvmField val item: Timeline.Cut)
