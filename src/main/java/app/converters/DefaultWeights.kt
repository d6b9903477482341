/*
 * Fixes nine default float weights keyed by KIND constants: most are 1.0, KIND_4 is 0.01, and
 * KIND_8 and KIND_9 are 0.4.
 */
package app.converters

import mapping.HeaderMap

object DefaultWeights {
    @JvmField
    val DEFAULT_WEIGHTS: Any = HeaderMap.of(
        Pair(KIND_1, 1.0f),
        Pair(KIND_2, 1.0f),
        Pair(KIND_3, 1.0f),
        Pair(KIND_4, 0.01f),
        Pair(KIND_5, 1.0f),
        Pair(KIND_6, 1.0f),
        Pair(KIND_7, 1.0f),
        Pair(KIND_8, 0.4f),
        Pair(KIND_9, 0.4f)
    )
}
