package counter

/**
 * Holds a count value.
 */
data class DeltaCounter(var count: Int = 0)
