/*
 * Converts any number to Long, then discards it, returning Unit.
 */
package lanrevan

internal val NoOpLongLambda: (Number) -> Unit = { it.toLong() }
