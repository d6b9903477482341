/*
 * A Segment subclass that carries an integer id fixed at construction.
 */
package app.coroutines

class NumberedSegment(
    @JvmField val id: Int,
) : Segment()
